/*
 * A ChannelFeed built for the LOBS entry of Newspaper, nothing more.
 */
package unnamed;

import java.io.Serializable;

public final class ObsFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ObsFeed() {
		super(Newspaper.LOBS);
	}
}
