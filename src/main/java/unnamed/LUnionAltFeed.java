package unnamed;

import java.io.Serializable;

public final class LUnionAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LUnionAltFeed() {
		super(Newspaper.LUNION);
	}
}
