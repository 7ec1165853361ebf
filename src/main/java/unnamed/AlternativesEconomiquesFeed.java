/*
 * Channel feed for the Newspaper.ALTERNATIVESECONOMIQUE source; everything else is inherited from
 * ChannelFeed given that source.
 */
package unnamed;

import java.io.Serializable;

public final class AlternativesEconomiquesFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public AlternativesEconomiquesFeed() {
		super(Newspaper.ALTERNATIVESECONOMIQUE);
	}
}
