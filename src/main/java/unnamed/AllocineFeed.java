/*
 * Runs the parent's no-argument constructor, then applies Newspaper.ALLOCINE through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class AllocineFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public AllocineFeed() {
		applyOption(Newspaper.ALLOCINE);
	}
}
