/*
 * Runs the parent's no-argument constructor, then applies Newspaper.COURRIEROUEST through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierOuestFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CourrierOuestFeed() {
		applyOption(Newspaper.COURRIEROUEST);
	}
}
