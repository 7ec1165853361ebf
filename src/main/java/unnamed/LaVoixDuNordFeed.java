/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LAVOIXDUNORD through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LaVoixDuNordFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LaVoixDuNordFeed() {
		applyOption(Newspaper.LAVOIXDUNORD);
	}
}
