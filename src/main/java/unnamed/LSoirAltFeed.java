package unnamed;

import java.io.Serializable;

public final class LSoirAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LSoirAltFeed() {
		super(Newspaper.LESOIR);
	}
}
