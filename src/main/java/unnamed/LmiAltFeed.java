package unnamed;

import java.io.Serializable;

public final class LmiAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LmiAltFeed() {
		super(Newspaper.LMI);
	}
}
