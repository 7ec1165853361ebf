/*
 * Feed page for the Newspaper.LIRE source; ChannelFeed does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class LireFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LireFeed() {
		super(Newspaper.LIRE);
	}
}
