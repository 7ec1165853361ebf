/*
 * Lists the Centre Presse feed; ChannelFeed does everything from Newspaper.CENTREPRESSE.
 */
package unnamed;

import java.io.Serializable;

public final class CentrePresseFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public CentrePresseFeed() {
		super(Newspaper.CENTREPRESSE);
	}
}
