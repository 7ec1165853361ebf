/*
 * Passes Newspaper.CHANNELNEWS to the PressArticlePage constructor and adds no other state.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelNewsSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public ChannelNewsSource() {
		super(Newspaper.CHANNELNEWS);
	}
}
