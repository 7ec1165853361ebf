/*
 * Channel feed bound to Newspaper.LEMONDE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LMondeFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMondeFeed() {
		super(Newspaper.LEMONDE);
	}
}
