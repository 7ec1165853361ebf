package unnamed;

import java.io.Serializable;

public final class LPointAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LPointAltFeed() {
		super(Newspaper.LEPOINT);
	}
}
