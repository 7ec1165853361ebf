package unnamed;

import java.io.Serializable;

public final class FuturaAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public FuturaAltFeed() {
		super(Newspaper.FUTURA);
	}
}
