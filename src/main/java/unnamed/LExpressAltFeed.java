package unnamed;

import java.io.Serializable;

public final class LExpressAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LExpressAltFeed() {
		super(Newspaper.LEXPRESS);
	}
}
