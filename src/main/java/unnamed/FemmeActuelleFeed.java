/*
 * Runs the parent's no-argument constructor, then applies Newspaper.FEMMEACTUELLE through
 * applyOption.
 */
package unnamed;

import java.io.Serializable;

public final class FemmeActuelleFeed extends ChannelFeed implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public FemmeActuelleFeed() {
		applyOption(Newspaper.FEMMEACTUELLE);
	}
}
