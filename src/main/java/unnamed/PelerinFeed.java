/*
 * Pèlerin feed page; all of its settings come from applying the PELERIN newspaper option.
 */
package unnamed;

import java.io.Serializable;

/**
 * Chaîne d'articles du Pèlerin.
 */
public final class PelerinFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public PelerinFeed() {
		applyOption(Newspaper.PELERIN);
	}

}
