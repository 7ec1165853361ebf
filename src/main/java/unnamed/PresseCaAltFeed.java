package unnamed;

import java.io.Serializable;

public final class PresseCaAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseCaAltFeed() {
		super(Newspaper.PRESSECA);
	}
}
