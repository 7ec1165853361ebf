/*
 * Runs the parent's no-argument constructor, then applies Newspaper.HANDICAPFR through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class HandicapFrFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public HandicapFrFeed() {
		applyOption(Newspaper.HANDICAPFR);
	}
}
