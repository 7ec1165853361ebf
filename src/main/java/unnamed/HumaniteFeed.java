/*
 * Runs the parent's no-argument constructor, then applies Newspaper.HUMANITE through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class HumaniteFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public HumaniteFeed() {
		applyOption(Newspaper.HUMANITE);
	}
}
