/*
 * Channel feed bound to Newspaper.LEDAUPHINE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LDauphineFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LDauphineFeed() {
		super(Newspaper.LEDAUPHINE);
	}
}
