/*
 * Channel feed bound to Newspaper.LEDEVOIR through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LDevoirFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LDevoirFeed() {
		super(Newspaper.LEDEVOIR);
	}
}
