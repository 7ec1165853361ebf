/*
 * A feed page of Futura, set up by passing Newspaper.FUTURA to ChannelFeed.
 */
package unnamed;

import java.io.Serializable;

public final class FuturaFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public FuturaFeed() {
		super(Newspaper.FUTURA);
	}
}
