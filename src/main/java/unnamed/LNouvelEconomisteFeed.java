/*
 * Channel feed bound to Newspaper.LENOUVELECONOMISTE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LNouvelEconomisteFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LNouvelEconomisteFeed() {
		super(Newspaper.LENOUVELECONOMISTE);
	}
}
