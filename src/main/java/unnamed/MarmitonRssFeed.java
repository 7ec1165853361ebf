/*
 * Feed page for the Newspaper.MARMITONRSS source; ChannelFeed does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class MarmitonRssFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public MarmitonRssFeed() {
		super(Newspaper.MARMITONRSS);
	}
}
