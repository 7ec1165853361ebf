/*
 * Runs the parent's no-argument constructor, then applies Newspaper.COURRIERINTERNATIONAL through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class CourrierInternationalFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public CourrierInternationalFeed() {
		applyOption(Newspaper.COURRIERINTERNATIONAL);
	}
}
