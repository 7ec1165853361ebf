/*
 * Channel feed built from the Newspaper.PRESSECA entry alone.
 */
package unnamed;

import java.io.Serializable;

public final class PresseCaFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseCaFeed() {
		super(Newspaper.PRESSECA);
	}
}
