package unnamed;

import java.io.Serializable;

public final class LIndependantAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LIndependantAltFeed() {
		super(Newspaper.LINDEPENDANT);
	}
}
