/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LEBERRY through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LeBerryFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LeBerryFeed() {
		applyOption(Newspaper.LEBERRY);
	}
}
