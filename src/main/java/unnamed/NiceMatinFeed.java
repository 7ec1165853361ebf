/*
 * A ChannelFeed built for the NICEMATIN entry of Newspaper, nothing more.
 */
package unnamed;

import java.io.Serializable;

public final class NiceMatinFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public NiceMatinFeed() {
		super(Newspaper.NICEMATIN);
	}
}
