package unnamed;

import java.io.Serializable;

public final class LMoniteurAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMoniteurAltFeed() {
		super(Newspaper.LEMONITEUR);
	}
}
