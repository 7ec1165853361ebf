package unnamed;

import java.io.Serializable;

public final class LJslAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LJslAltFeed() {
		super(Newspaper.LEJSL);
	}
}
