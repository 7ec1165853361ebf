/*
 * Binds ChannelFeed to the RUSTICA newspaper entry, and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class RusticaFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public RusticaFeed() {
		super(Newspaper.RUSTICA);
	}
}
