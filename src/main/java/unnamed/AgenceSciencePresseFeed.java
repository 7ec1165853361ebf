/*
 * Runs the parent's no-argument constructor, then applies Newspaper.AGENCESCIENCEPRESSE through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class AgenceSciencePresseFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public AgenceSciencePresseFeed() {
		applyOption(Newspaper.AGENCESCIENCEPRESSE);
	}
}
