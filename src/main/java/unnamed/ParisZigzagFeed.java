/*
 * Paris Zigzag feed page; all of its settings come from applying the PARISZIGZAG newspaper option.
 */
package unnamed;

import java.io.Serializable;

/**
 * Chaîne d'articles de Paris Zigzag.
 */
public final class ParisZigzagFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ParisZigzagFeed() {
		applyOption(Newspaper.PARISZIGZAG);
	}

}
