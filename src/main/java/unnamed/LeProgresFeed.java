/*
 * Channel feed bound to Newspaper.LEPROGRES through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LeProgresFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LeProgresFeed() {
		super(Newspaper.LEPROGRES);
	}
}
