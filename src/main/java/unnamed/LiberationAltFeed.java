package unnamed;

import java.io.Serializable;

public final class LiberationAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LiberationAltFeed() {
		super(Newspaper.LIBERATION);
	}
}
