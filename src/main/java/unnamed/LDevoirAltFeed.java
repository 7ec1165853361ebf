package unnamed;

import java.io.Serializable;

public final class LDevoirAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LDevoirAltFeed() {
		super(Newspaper.LEDEVOIR);
	}
}
