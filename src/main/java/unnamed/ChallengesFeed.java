/*
 * A serializable channel feed bound to Newspaper.CHALLANGES, adding nothing to ChannelFeed.
 */
package unnamed;

import java.io.Serializable;

public final class ChallengesFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ChallengesFeed() {
		super(Newspaper.CHALLANGES);
	}
}
