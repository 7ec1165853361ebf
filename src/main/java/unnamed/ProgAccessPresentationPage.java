/*
 * Shows a text page read from the site's about page in UTF-8. Only the block between
 * ProgAccessDetailPage's article start and end markers is kept.
 */
package unnamed;

/**
 * The presentation page of a site about software for blind users.
 */
public class ProgAccessPresentationPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public ProgAccessPresentationPage() {
		this(SearchEngine.PROGACCESS_PRESENTATION.code, SearchEngine.PROGACCESS_PRESENTATION.value,
				"https://www.progaccess.net/about.php");
	}

	protected ProgAccessPresentationPage(String code, String title, String url) {
		super(code, title + "\n");
		requestConfig.setUrl(url);
		requestConfig.encoding = "utf-8";
		blockFilter.setFilter(new FilterPair(ProgAccessDetailPage.ARTICLE_START, ProgAccessDetailPage.ARTICLE_END));
	}
}
