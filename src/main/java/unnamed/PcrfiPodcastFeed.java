package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRFI list, whose code names it.
 */
public final class PcrfiPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrfiPodcastFeed() {
		item.name = ArticleItem.PCRFI.code;
	}
}
