package unnamed;

import java.io.Serializable;

public final class NuPressFeed extends ChannelFeed implements Serializable {

	private static final long serialVersionUID = 1L;

	public NuPressFeed() {
		super(Newspaper.LAGAZETTEDEMONTPELLIER);
	}
}
