/*
 * Feed page for the Newspaper.MACGENERATION source; ChannelFeed does everything else.
 */
package unnamed;

import java.io.Serializable;

public final class MacGenerationFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public MacGenerationFeed() {
		super(Newspaper.MACGENERATION);
	}
}
