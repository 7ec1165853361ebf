package unnamed;

import java.io.Serializable;

public final class MuPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public MuPressFeed() {
		super(Newspaper.BOURSIER);
	}
}
