package unnamed;

import java.io.Serializable;

public final class IotaPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public IotaPressFeed() {
		super(Newspaper.AVANTAGES);
	}
}
