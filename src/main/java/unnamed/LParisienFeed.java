/*
 * Channel feed bound to Newspaper.LEPARISIEN through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LParisienFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LParisienFeed() {
		super(Newspaper.LEPARISIEN);
	}
}
