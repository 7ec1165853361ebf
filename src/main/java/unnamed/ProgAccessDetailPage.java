package unnamed;

/**
 * An article of the news list (argument: its address): its article block, else its main block.
 */
public class ProgAccessDetailPage extends PressArticlePage {

	private static final long serialVersionUID = 1L;

	static final String[] ARTICLE_START = { "!<main", "!<article" }, ARTICLE_END = { "!</article>", "!</main>" };

	public ProgAccessDetailPage() {
		this(SearchEngine.PROGACCESS_DETAIL.code, SearchEngine.PROGACCESS.value);
	}

	protected ProgAccessDetailPage(String code, String title) {
		record.name = code;
		record.value = title + "\n";
		requestConfig.encoding = "utf-8";
		blockFilter.setFilter(new FilterPair(ARTICLE_START, ARTICLE_END));
	}
}
