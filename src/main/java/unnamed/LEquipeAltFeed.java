package unnamed;

import java.io.Serializable;

public final class LEquipeAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LEquipeAltFeed() {
		super(Newspaper.LEQUIPE);
	}
}
