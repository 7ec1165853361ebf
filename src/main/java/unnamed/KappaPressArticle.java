package unnamed;

import java.io.Serializable;

public final class KappaPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public KappaPressArticle() {
		super(Newspaper.CHALLANGES);
	}
}
