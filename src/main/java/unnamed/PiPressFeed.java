package unnamed;

import java.io.Serializable;

public final class PiPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public PiPressFeed() {
		super(Newspaper.BIBA);
	}
}
