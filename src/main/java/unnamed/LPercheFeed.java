/*
 * Channel feed bound to Newspaper.LEPERCHE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LPercheFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LPercheFeed() {
		super(Newspaper.LEPERCHE);
	}
}
