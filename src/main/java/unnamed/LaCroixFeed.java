/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LACROIX through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LaCroixFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaCroixFeed() {
		applyOption(Newspaper.LACROIX);
	}
}
