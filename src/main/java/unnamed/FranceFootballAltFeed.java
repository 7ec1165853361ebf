package unnamed;

import java.io.Serializable;

public final class FranceFootballAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public FranceFootballAltFeed() {
		super(Newspaper.FRANCEFOOTBALL);
	}
}
