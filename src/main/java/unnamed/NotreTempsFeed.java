/*
 * A ChannelFeed built for the NOTRETEMPS entry of Newspaper, nothing more.
 */
package unnamed;

import java.io.Serializable;

public final class NotreTempsFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public NotreTempsFeed() {
		super(Newspaper.NOTRETEMPS);
	}
}
