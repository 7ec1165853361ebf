package unnamed;

import java.io.Serializable;

public final class LMondeDiplomatiqueAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMondeDiplomatiqueAltFeed() {
		super(Newspaper.LEMONDEDIPLOMATIQUE);
	}
}
