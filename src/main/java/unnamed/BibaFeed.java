/*
 * Channel feed for the Newspaper.BIBA source; everything else is inherited from ChannelFeed.
 */
package unnamed;

import java.io.Serializable;

public final class BibaFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public BibaFeed() {
		super(Newspaper.BIBA);
	}
}
