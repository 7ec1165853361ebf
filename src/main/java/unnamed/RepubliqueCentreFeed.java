/*
 * Binds ChannelFeed to the REPUBLIQUECENTRE newspaper entry, and adds nothing of its own.
 */
package unnamed;

import java.io.Serializable;

public final class RepubliqueCentreFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepubliqueCentreFeed() {
		super(Newspaper.REPUBLIQUECENTRE);
	}
}
