package unnamed;

import java.io.Serializable;

public final class SigmaPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public SigmaPressFeed() {
		super(Newspaper.CENTREPRESSE);
	}
}
