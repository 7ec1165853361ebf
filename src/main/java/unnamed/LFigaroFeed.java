/*
 * Channel feed bound to Newspaper.LEFIGARO through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LFigaroFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LFigaroFeed() {
		super(Newspaper.LEFIGARO);
	}
}
