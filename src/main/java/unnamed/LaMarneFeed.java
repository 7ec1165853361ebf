/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LAMARNE through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LaMarneFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaMarneFeed() {
		applyOption(Newspaper.LAMARNE);
	}
}
