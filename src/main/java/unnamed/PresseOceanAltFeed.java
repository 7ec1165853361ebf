package unnamed;

import java.io.Serializable;

public final class PresseOceanAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseOceanAltFeed() {
		super(Newspaper.PRESSEOCEAN);
	}
}
