package unnamed;

import java.io.Serializable;

public final class OmicronPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public OmicronPressFeed() {
		super(Newspaper.CAUSEUR);
	}
}
