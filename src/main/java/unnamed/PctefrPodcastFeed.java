package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCTEFR list, whose code names it.
 */
public final class PctefrPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PctefrPodcastFeed() {
		item.name = ArticleItem.PCTEFR.code;
	}
}
