/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LAPROVENCE through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LaProvenceFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaProvenceFeed() {
		applyOption(Newspaper.LAPROVENCE);
	}
}
