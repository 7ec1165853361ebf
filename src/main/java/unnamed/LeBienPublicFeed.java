/*
 * Runs the parent's no-argument constructor, then applies Newspaper.LEBIENPUBLIC through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class LeBienPublicFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public LeBienPublicFeed() {
		applyOption(Newspaper.LEBIENPUBLIC);
	}
}
