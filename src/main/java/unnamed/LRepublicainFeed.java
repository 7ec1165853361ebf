/*
 * Channel feed bound to Newspaper.LESTREPUBLICAIN through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LRepublicainFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LRepublicainFeed() {
		super(Newspaper.LESTREPUBLICAIN);
	}
}
