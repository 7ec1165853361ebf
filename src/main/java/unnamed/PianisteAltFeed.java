package unnamed;

import java.io.Serializable;

public final class PianisteAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PianisteAltFeed() {
		super(Newspaper.PIANISTE);
	}
}
