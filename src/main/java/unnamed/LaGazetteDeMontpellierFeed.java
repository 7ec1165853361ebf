/*
 * Channel feed bound to Newspaper.LAGAZETTEDEMONTPELLIER through the parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class LaGazetteDeMontpellierFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public LaGazetteDeMontpellierFeed() {
		super(Newspaper.LAGAZETTEDEMONTPELLIER);
	}
}
