/*
 * Channel feed built from the Newspaper.PLEINEVIE entry alone.
 */
package unnamed;

import java.io.Serializable;

public final class PleineVieFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public PleineVieFeed() {
		super(Newspaper.PLEINEVIE);
	}
}
