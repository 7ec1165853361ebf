/*
 * Runs the parent's no-argument constructor, then applies Newspaper.GOOGLEAFP through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class GoogleAfpFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public GoogleAfpFeed() {
		applyOption(Newspaper.GOOGLEAFP);
	}
}
