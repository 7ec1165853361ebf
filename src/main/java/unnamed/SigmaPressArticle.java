package unnamed;

import java.io.Serializable;

public final class SigmaPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public SigmaPressArticle() {
		super(Newspaper.CENTREPRESSE);
	}
}
