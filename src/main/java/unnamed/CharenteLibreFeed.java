/*
 * Runs the parent's no-argument constructor, then applies Newspaper.CHARENTELIBRE through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class CharenteLibreFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CharenteLibreFeed() {
		applyOption(Newspaper.CHARENTELIBRE);
	}
}
