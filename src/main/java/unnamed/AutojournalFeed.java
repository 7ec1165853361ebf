/*
 * Channel feed for the Newspaper.AUTOJOURNAL source; everything else is inherited from
 * ChannelFeed.
 */
package unnamed;

import java.io.Serializable;

public final class AutojournalFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public AutojournalFeed() {
		super(Newspaper.AUTOJOURNAL);
	}
}
