/*
 * Channel feed bound to Newspaper.LEPOINT through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LPointFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LPointFeed() {
		super(Newspaper.LEPOINT);
	}
}
