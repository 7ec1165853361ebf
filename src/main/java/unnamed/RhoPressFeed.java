package unnamed;

import java.io.Serializable;

public final class RhoPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public RhoPressFeed() {
		super(Newspaper.ALTERNATIVESECONOMIQUE);
	}
}
