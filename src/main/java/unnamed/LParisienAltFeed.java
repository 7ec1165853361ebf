package unnamed;

import java.io.Serializable;

public final class LParisienAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LParisienAltFeed() {
		super(Newspaper.LEPARISIEN);
	}
}
