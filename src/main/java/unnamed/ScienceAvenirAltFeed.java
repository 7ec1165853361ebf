package unnamed;

import java.io.Serializable;

public final class ScienceAvenirAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ScienceAvenirAltFeed() {
		super(Newspaper.SCIENCEAVENIR);
	}
}
