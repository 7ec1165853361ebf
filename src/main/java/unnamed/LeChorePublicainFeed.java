/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LECHOREPUBLICAIN through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LeChorePublicainFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LeChorePublicainFeed() {
		applyOption(Newspaper.LECHOREPUBLICAIN);
	}
}
