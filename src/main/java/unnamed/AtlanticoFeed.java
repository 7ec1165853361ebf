/*
 * Channel feed for the Newspaper.ATLANTICO source; everything else is inherited from ChannelFeed.
 */
package unnamed;

import java.io.Serializable;

public final class AtlanticoFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public AtlanticoFeed() {
		super(Newspaper.ATLANTICO);
	}
}
