package unnamed;

import java.io.Serializable;

public final class ReutersAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public ReutersAltFeed() {
		super(Newspaper.REUTERS);
	}
}
