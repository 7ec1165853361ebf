/*
 * Channel feed built from the Newspaper.PRESSEOCEAN entry alone.
 */
package unnamed;

import java.io.Serializable;

public final class PresseOceanFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseOceanFeed() {
		super(Newspaper.PRESSEOCEAN);
	}
}
