/*
 * Podcast REST service named by ArticleItem.PCVH's string form followed by "d".
 */
package unnamed;

import java.io.Serializable;

public final class PcvhPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcvhPodcastFeed() {
		item.name = ArticleItem.PCVH+"d";
	}
}
