/*
 * Lists the Ça m'intéresse feed; ChannelFeed does everything from Newspaper.CAMINTERESSE.
 */
package unnamed;

import java.io.Serializable;

public final class CaMInteresseFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public CaMInteresseFeed() {
		super(Newspaper.CAMINTERESSE);
	}
}
