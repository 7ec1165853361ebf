package unnamed;

import java.io.Serializable;

public final class PleineVieAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PleineVieAltFeed() {
		super(Newspaper.PLEINEVIE);
	}
}
