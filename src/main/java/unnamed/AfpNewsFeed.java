/*
 * Passes Newspaper.AFP to the ChannelFeed constructor and adds no other state.
 */
package unnamed;

import java.io.Serializable;

public final class AfpNewsFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public AfpNewsFeed() {
		super(Newspaper.AFP);
	}
}
