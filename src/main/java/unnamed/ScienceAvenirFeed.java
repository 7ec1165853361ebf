/*
 * A ChannelFeed bound to Newspaper.SCIENCEAVENIR; it adds nothing beyond its constructor.
 */
package unnamed;

import java.io.Serializable;

public final class ScienceAvenirFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public ScienceAvenirFeed() {
		super(Newspaper.SCIENCEAVENIR);
	}
}
