package unnamed;

import java.io.Serializable;

public final class ThetaPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ThetaPressFeed() {
		super(Newspaper.ATLANTICO);
	}
}
