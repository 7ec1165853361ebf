/*
 * Lists the Causeur feed; ChannelFeed does everything from Newspaper.CAUSEUR.
 */
package unnamed;

import java.io.Serializable;

public final class CauseurFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public CauseurFeed() {
		super(Newspaper.CAUSEUR);
	}
}
