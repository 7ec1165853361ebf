/*
 * Ouest-France feed page; all of its settings come from applying the OUESTFRANCE newspaper option
 * in the constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * Chaîne d'articles de Ouest-France.
 */
public final class OuestFranceFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public OuestFranceFeed() {
		applyOption(Newspaper.OUESTFRANCE);
	}

}
