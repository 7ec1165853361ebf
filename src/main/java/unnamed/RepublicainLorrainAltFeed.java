package unnamed;

import java.io.Serializable;

public final class RepublicainLorrainAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepublicainLorrainAltFeed() {
		super(Newspaper.REPUBLICAINLORRAIN);
	}
}
