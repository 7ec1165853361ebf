package unnamed;

import java.io.Serializable;

public final class NiceMatinAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public NiceMatinAltFeed() {
		super(Newspaper.NICEMATIN);
	}
}
