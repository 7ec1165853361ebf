package unnamed;

import java.io.Serializable;

public final class LEchosAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LEchosAltFeed() {
		super(Newspaper.LESECHOS);
	}
}
