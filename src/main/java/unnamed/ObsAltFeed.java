package unnamed;

import java.io.Serializable;

public final class ObsAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ObsAltFeed() {
		super(Newspaper.LOBS);
	}
}
