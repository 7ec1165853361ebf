package unnamed;

import java.io.Serializable;

public final class LMondeAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMondeAltFeed() {
		super(Newspaper.LEMONDE);
	}
}
