/*
 * Channel feed for the Newspaper.AVANTAGES source; everything else is inherited from ChannelFeed.
 */
package unnamed;

import java.io.Serializable;

public final class AvantagesFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public AvantagesFeed() {
		super(Newspaper.AVANTAGES);
	}
}
