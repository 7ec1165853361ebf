/*
 * Runs the parent's no-argument constructor, then applies Newspaper.DNA through applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class DnaFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public DnaFeed() {
		applyOption(Newspaper.DNA);
	}
}
