/*
 * Feed page for the Newspaper.LMI source; ChannelFeed does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class LmiFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LmiFeed() {
		super(Newspaper.LMI);
	}
}
