/*
 * Channel feed bound to Newspaper.LUNION through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LUnionFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LUnionFeed() {
		super(Newspaper.LUNION);
	}
}
