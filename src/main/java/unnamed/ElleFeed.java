/*
 * Runs the parent's no-argument constructor, then applies Newspaper.ELLE through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class ElleFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public ElleFeed() {
		applyOption(Newspaper.ELLE);
	}
}
