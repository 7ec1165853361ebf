package unnamed;

import java.io.Serializable;

public final class PiPressArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PiPressArticle() {
		super(Newspaper.BIBA);
	}
}
