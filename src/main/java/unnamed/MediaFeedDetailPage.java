package unnamed;

import java.io.Serializable;

/**
 * Plays or downloads one episode of the MEDIAFEED feeds.
 */
public final class MediaFeedDetailPage extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public MediaFeedDetailPage() {
		item.name = ArticleItem.MEDIAFEED.code;
	}
}
