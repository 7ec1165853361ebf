package unnamed;

import java.io.Serializable;

public final class MuPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MuPressArticle() {
		super(Newspaper.BOURSIER);
	}
}
