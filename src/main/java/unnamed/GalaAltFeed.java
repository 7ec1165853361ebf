package unnamed;

import java.io.Serializable;

public final class GalaAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public GalaAltFeed() {
		super(Newspaper.GALA);
	}
}
