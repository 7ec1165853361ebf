/*
 * Channel feed built from the Newspaper.PRESSEDARMOR entry alone.
 */
package unnamed;

import java.io.Serializable;

public final class PresseDarmorFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public PresseDarmorFeed() {
		super(Newspaper.PRESSEDARMOR);
	}
}
