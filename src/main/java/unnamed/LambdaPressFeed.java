package unnamed;

import java.io.Serializable;

public final class LambdaPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LambdaPressFeed() {
		super(Newspaper.LEPROGRES);
	}
}
