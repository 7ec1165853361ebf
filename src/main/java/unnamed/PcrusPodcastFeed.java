package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRUS list, whose code names it.
 */
public final class PcrusPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrusPodcastFeed() {
		item.name = ArticleItem.PCRUS.code;
	}
}
