/*
 * Channel feed bound to Newspaper.LIBERATION through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LiberationFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LiberationFeed() {
		super(Newspaper.LIBERATION);
	}
}
