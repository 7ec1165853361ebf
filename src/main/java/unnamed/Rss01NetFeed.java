/*
 * Binds ChannelFeed to the RSS01NET newspaper entry, and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class Rss01NetFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public Rss01NetFeed() {
		super(Newspaper.RSS01NET);
	}
}
