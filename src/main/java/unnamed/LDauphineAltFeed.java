package unnamed;

import java.io.Serializable;

public final class LDauphineAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LDauphineAltFeed() {
		super(Newspaper.LEDAUPHINE);
	}
}
