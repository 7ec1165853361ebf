/*
 * Paris Match feed page; all of its settings come from applying the PARISMATCH option.
 */
package unnamed;

import java.io.Serializable;

/**
 * Chaîne d'articles de Paris Match.
 */
public final class ParisMatchFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ParisMatchFeed() {
		applyOption(Newspaper.PARISMATCH);
	}

}
