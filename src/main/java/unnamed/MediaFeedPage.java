package unnamed;

import java.io.Serializable;

/**
 * Podcast finder over the MEDIAFEED feeds: a feed's episodes open on MediaFeedDetailPage and start
 * with a link to its latest episode (MediaFeedListPage).
 */
public final class MediaFeedPage extends PodcastFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	public MediaFeedPage() {
		applyRequestType(ArticleItem.MEDIAFEED);
		item.derivedName = ArticleItem.MEDIAFEED_DETAIL.code;
		downloadUrl = "Ecouter le dernier \u00e9pisode";
		downloadType = ArticleItem.MEDIAFEED_LIST.code;
	}

	@Override
	public void setArguments(String[] tokens) {
		if (tokens.length > 0)
			title = tokens[0];
		super.setArguments(tokens);
	}
}
