/*
 * Channel feed bound to Newspaper.LESOIR through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LSoirFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LSoirFeed() {
		super(Newspaper.LESOIR);
	}
}
