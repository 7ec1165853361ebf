/*
 * Feed page for the Newspaper.MAG60MC source; ChannelFeed does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class Mag60McFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public Mag60McFeed() {
		super(Newspaper.MAG60MC);
	}
}
