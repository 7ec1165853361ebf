/*
 * Feed page for the Newspaper.MARIECLAIRE source; ChannelFeed does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class MarieClaireFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public MarieClaireFeed() {
		super(Newspaper.MARIECLAIRE);
	}
}
