/*
 * Feed page for the Newspaper.MIDILIBRE source; ChannelFeed does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class MidiLibreFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public MidiLibreFeed() {
		super(Newspaper.MIDILIBRE);
	}
}
