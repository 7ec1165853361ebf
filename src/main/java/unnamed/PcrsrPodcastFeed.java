package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the PCRSR list, whose code names it.
 */
public final class PcrsrPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcrsrPodcastFeed() {
		item.name = ArticleItem.PCRSR.code;
	}
}
