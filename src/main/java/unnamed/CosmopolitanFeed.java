/*
 * Runs the parent's no-argument constructor, then applies Newspaper.COSMOPOLITAN through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class CosmopolitanFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CosmopolitanFeed() {
		applyOption(Newspaper.COSMOPOLITAN);
	}
}
