package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRMC list, whose code names it.
 */
public final class PcrmcPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrmcPodcastFeed() {
		item.name = ArticleItem.PCRMC.code;
	}
}
