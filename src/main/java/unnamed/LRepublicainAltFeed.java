package unnamed;

import java.io.Serializable;

public final class LRepublicainAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LRepublicainAltFeed() {
		super(Newspaper.LESTREPUBLICAIN);
	}
}
