/*
 * Passes Newspaper.CHANNELNEWS to the ChannelFeed constructor and adds no other state.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelNewsFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public ChannelNewsFeed() {
		super(Newspaper.CHANNELNEWS);
	}
}
