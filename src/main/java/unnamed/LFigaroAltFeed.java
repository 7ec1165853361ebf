package unnamed;

import java.io.Serializable;

public final class LFigaroAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LFigaroAltFeed() {
		super(Newspaper.LEFIGARO);
	}
}
