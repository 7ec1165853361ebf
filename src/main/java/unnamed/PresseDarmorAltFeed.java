package unnamed;

import java.io.Serializable;

public final class PresseDarmorAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseDarmorAltFeed() {
		super(Newspaper.PRESSEDARMOR);
	}
}
