/*
 * Binds ChannelFeed to the REPUBLICAINLORRAIN newspaper entry, and adds nothing of its own.
 */
package unnamed;

import java.io.Serializable;

public final class RepublicainLorrainFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public RepublicainLorrainFeed() {
		super(Newspaper.REPUBLICAINLORRAIN);
	}
}
