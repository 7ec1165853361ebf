/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LAMONTAGNE through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LaMontagneFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaMontagneFeed() {
		applyOption(Newspaper.LAMONTAGNE);
	}
}
