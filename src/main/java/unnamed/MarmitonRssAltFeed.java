package unnamed;

import java.io.Serializable;

public final class MarmitonRssAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MarmitonRssAltFeed() {
		super(Newspaper.MARMITONRSS);
	}
}
