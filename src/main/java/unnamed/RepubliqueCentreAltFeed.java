package unnamed;

import java.io.Serializable;

public final class RepubliqueCentreAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepubliqueCentreAltFeed() {
		super(Newspaper.REPUBLIQUECENTRE);
	}
}
