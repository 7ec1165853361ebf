package unnamed;

import java.io.Serializable;

public final class NotreTempsAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public NotreTempsAltFeed() {
		super(Newspaper.NOTRETEMPS);
	}
}
