/*
 * Channel feed bound to Newspaper.LETELEGRAMME through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LTelegrammeFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LTelegrammeFeed() {
		super(Newspaper.LETELEGRAMME);
	}
}
