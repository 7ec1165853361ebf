/*
 * Channel feed bound to Newspaper.LEMONITEUR through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LMoniteurFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LMoniteurFeed() {
		super(Newspaper.LEMONITEUR);
	}
}
