package unnamed;

import java.io.Serializable;

public final class LJddAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LJddAltFeed() {
		super(Newspaper.LEJDD);
	}
}
