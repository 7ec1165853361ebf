package unnamed;

import java.io.Serializable;

public final class KappaPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public KappaPressFeed() {
		super(Newspaper.CHALLANGES);
	}
}
