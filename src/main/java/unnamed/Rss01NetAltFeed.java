package unnamed;

import java.io.Serializable;

public final class Rss01NetAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public Rss01NetAltFeed() {
		super(Newspaper.RSS01NET);
	}
}
