package unnamed;

import java.io.Serializable;

public final class RepubliquePyreneesAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepubliquePyreneesAltFeed() {
		super(Newspaper.REPUBLIQUEPYRENEES);
	}
}
