package unnamed;

import java.io.Serializable;

public final class RusticaAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public RusticaAltFeed() {
		super(Newspaper.RUSTICA);
	}
}
