package unnamed;

import java.io.Serializable;

/**
 * The episodes of a show of the podcast bank, argument its feed address; the show can be added to
 * or removed from the user's list.
 */
public final class PcBankListDetailPage extends PodcastFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcBankListDetailPage() {
		item.name = ArticleItem.PCBANKLIST_DETAIL.code;
		item.derivedName = ArticleItem.PCDOWNLOAD.code;
		item.value = ArticleItem.PCBANKLIST_DETAIL.title;
		showNoResultMessage = true;
		setParentLink(ArticleItem.PCBANK.code + "/blank", ArticleItem.PCBANK.title);
	}
}
