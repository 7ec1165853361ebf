/*
 * Lists the Cerveau Psycho feed; ChannelFeed does everything from Newspaper.CERVEAUPSYCHO.
 */
package unnamed;

import java.io.Serializable;

public final class CerveauPsychoFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public CerveauPsychoFeed() {
		super(Newspaper.CERVEAUPSYCHO);
	}
}
