/*
 * Lists the Boursier feed; ChannelFeed does everything from Newspaper.BOURSIER.
 */
package unnamed;

import java.io.Serializable;

public final class BoursierFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public BoursierFeed() {
		super(Newspaper.BOURSIER);
	}
}
