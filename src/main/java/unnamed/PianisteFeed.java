/*
 * Channel feed built from the Newspaper.PIANISTE entry alone.
 */
package unnamed;

import java.io.Serializable;

public final class PianisteFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public PianisteFeed() {
		super(Newspaper.PIANISTE);
	}
}
