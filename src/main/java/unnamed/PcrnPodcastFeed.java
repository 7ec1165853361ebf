package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRN list, whose code names it.
 */
public final class PcrnPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrnPodcastFeed() {
		item.name = ArticleItem.PCRN.code;
	}
}
