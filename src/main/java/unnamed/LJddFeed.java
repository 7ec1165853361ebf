/*
 * Channel feed bound to Newspaper.LEJDD through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LJddFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LJddFeed() {
		super(Newspaper.LEJDD);
	}
}
