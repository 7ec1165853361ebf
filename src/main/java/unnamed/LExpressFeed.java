/*
 * Channel feed bound to Newspaper.LEXPRESS through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LExpressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LExpressFeed() {
		super(Newspaper.LEXPRESS);
	}
}
