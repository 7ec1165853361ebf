/*
 * Channel feed bound to Newspaper.LESECHOS through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LEchosFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LEchosFeed() {
		super(Newspaper.LESECHOS);
	}
}
