/*
 * Channel feed bound to Newspaper.LEQUIPE through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LEquipeFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LEquipeFeed() {
		super(Newspaper.LEQUIPE);
	}
}
