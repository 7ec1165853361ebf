package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRTL list, whose code names it.
 */
public final class PcrtlPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrtlPodcastFeed() {
		item.name = ArticleItem.PCRTL.code;
	}
}
