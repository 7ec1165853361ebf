package unnamed;

import java.io.Serializable;

public final class LireAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LireAltFeed() {
		super(Newspaper.LIRE);
	}
}
