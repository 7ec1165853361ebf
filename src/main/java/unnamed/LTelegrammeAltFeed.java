package unnamed;

import java.io.Serializable;

public final class LTelegrammeAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LTelegrammeAltFeed() {
		super(Newspaper.LETELEGRAMME);
	}
}
