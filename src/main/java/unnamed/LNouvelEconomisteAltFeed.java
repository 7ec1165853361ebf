package unnamed;

import java.io.Serializable;

public final class LNouvelEconomisteAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LNouvelEconomisteAltFeed() {
		super(Newspaper.LENOUVELECONOMISTE);
	}
}
