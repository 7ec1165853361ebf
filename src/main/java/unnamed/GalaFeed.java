/*
 * A feed page of Gala, set up by passing Newspaper.GALA to ChannelFeed.
 */
package unnamed;

import java.io.Serializable;

public final class GalaFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public GalaFeed() {
		super(Newspaper.GALA);
	}
}
