package unnamed;

import java.io.Serializable;

public final class XiPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public XiPressFeed() {
		super(Newspaper.AUTOJOURNAL);
	}
}
