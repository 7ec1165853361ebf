package unnamed;

import java.io.Serializable;

public final class LPercheAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LPercheAltFeed() {
		super(Newspaper.LEPERCHE);
	}
}
