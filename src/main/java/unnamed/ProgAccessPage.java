/*
 * Builds a news list from an RSS feed. The constructor points the request at the feed address in
 * UTF-8 with minCount 0. searchList then fetches the records through PageRequest and adds a first
 * entry that leads to the presentation page's code, followed by one entry per article.
 */
package unnamed;

/**
 * The news of a site about software for blind users, read from its feed: first the site's
 * presentation, then one entry per article.
 */
public class ProgAccessPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private final String presentationCode;

	public ProgAccessPage() {
		this(SearchEngine.PROGACCESS.code, SearchEngine.PROGACCESS_DETAIL.code, SearchEngine.PROGACCESS_PRESENTATION.code,
				SearchEngine.PROGACCESS.value, "https://www.progaccess.net/rss.php");
	}

	protected ProgAccessPage(String code, String detailCode, String presentationCode, String title, String feedUrl) {
		super(code, detailCode, title);
		this.presentationCode = presentationCode;
		item.kind = String.valueOf(ContentType.RSS.ordinal());
		requestConfig.setUrl(feedUrl);
		requestConfig.encoding = "utf-8";
		requestConfig.minCount = 0;
	}

	@Override
	public final String searchList(String feed) {
		// When handled is set, the input is returned as is, and nothing is fetched or added.
		if (handled)
			return feed;
		ResultList articles = new PageRequest(feed, mode, getPageUrl()).fetch(false);
		addItemFull("Présentation", "", "", presentationCode);
		for (FeedRecord article : articles.items)
			addItem(article.title, article.url);
		// The count covers the articles only; the presentation entry is not included in it.
		return formatResult(formatCount("msg.list.countnews", articles.items.size()));
	}
}
