package unnamed;

import java.io.Serializable;

public final class MarieClaireAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public MarieClaireAltFeed() {
		super(Newspaper.MARIECLAIRE);
	}
}
