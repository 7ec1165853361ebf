/*
 * Channel feed bound to Newspaper.LINDEPENDANT through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LIndependantFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LIndependantFeed() {
		super(Newspaper.LINDEPENDANT);
	}
}
