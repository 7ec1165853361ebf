package unnamed;

import java.io.Serializable;

public final class Mag60McAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public Mag60McAltFeed() {
		super(Newspaper.MAG60MC);
	}
}
