package unnamed;

import java.io.Serializable;

public final class ThetaPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ThetaPressArticle() {
		super(Newspaper.ATLANTICO);
	}
}
