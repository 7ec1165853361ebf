/*
 * A feed page of France Football, set up by passing Newspaper.FRANCEFOOTBALL to ChannelFeed.
 */
package unnamed;

import java.io.Serializable;

public final class FranceFootballFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public FranceFootballFeed() {
		super(Newspaper.FRANCEFOOTBALL);
	}
}
