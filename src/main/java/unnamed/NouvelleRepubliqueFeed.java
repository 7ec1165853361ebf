/*
 * A ChannelFeed built for the NOUVELLEREPUBLIQUE entry of Newspaper, with nothing added.
 */
package unnamed;

import java.io.Serializable;

public final class NouvelleRepubliqueFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public NouvelleRepubliqueFeed() {
		super(Newspaper.NOUVELLEREPUBLIQUE);
	}
}
