/*
 * Channel feed bound to Newspaper.LEMONDEDIPLOMATIQUE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LMondeDiplomatiqueFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMondeDiplomatiqueFeed() {
		super(Newspaper.LEMONDEDIPLOMATIQUE);
	}
}
