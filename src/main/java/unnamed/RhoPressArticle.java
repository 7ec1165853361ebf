package unnamed;

import java.io.Serializable;

public final class RhoPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RhoPressArticle() {
		super(Newspaper.ALTERNATIVESECONOMIQUE);
	}
}
