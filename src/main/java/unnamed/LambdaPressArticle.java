package unnamed;

import java.io.Serializable;

public final class LambdaPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LambdaPressArticle() {
		super(Newspaper.LEPROGRES);
	}
}
