/*
 * Channel feed bound to Newspaper.LEJSL through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LJslFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LJslFeed() {
		super(Newspaper.LEJSL);
	}
}
