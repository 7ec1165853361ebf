/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LADEPECHE through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LaDepecheFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaDepecheFeed() {
		applyOption(Newspaper.LADEPECHE);
	}
}
