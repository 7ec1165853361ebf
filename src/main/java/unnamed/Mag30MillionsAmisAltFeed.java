package unnamed;

import java.io.Serializable;

public final class Mag30MillionsAmisAltFeed extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public Mag30MillionsAmisAltFeed() {
		super(Newspaper.MAG30MILLIONSAMIS);
	}
}
