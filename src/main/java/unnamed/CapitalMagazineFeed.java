/*
 * Lists the Capital feed; ChannelFeed does everything from Newspaper.CAPITAL.
 */
package unnamed;

import java.io.Serializable;

public final class CapitalMagazineFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public CapitalMagazineFeed() {
		super(Newspaper.CAPITAL);
	}
}
