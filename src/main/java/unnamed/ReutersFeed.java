/*
 * Binds ChannelFeed to the REUTERS newspaper entry, and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class ReutersFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ReutersFeed() {
		super(Newspaper.REUTERS);
	}
}
