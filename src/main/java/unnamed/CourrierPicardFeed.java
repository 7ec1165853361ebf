/*
 * Runs the parent's no-argument constructor, then applies Newspaper.COURRIERPICARD through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierPicardFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CourrierPicardFeed() {
		applyOption(Newspaper.COURRIERPICARD);
	}
}
