/*
 * Search list over the encyclopedia. The query's spaces become "+", result links are picked by the
 * url filter, and each item's argument is the link text after "/wiki/". The protected constructor
 * lets a subclass reuse it with another code, detail page and search address.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Searches the encyclopedia; each result opens its article with the title its address gives
 * ("/wiki/Louis_Braille" gives "Louis_Braille").
 */
public class WikipediaSource extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private UrlFilter resultFilter = new UrlFilter(new String[] { "<div class=\"mw-search-result-heading\"" },
			new String[] { "</div>" }, new String[] { "/wiki/" }, null);

	public WikipediaSource() {
		this(SourceType.WIKIPEDIA.code, SourceType.WIKIPEDIA_DETAIL.code, SourceType.WIKIPEDIA.title,
				"https://fr.wikipedia.org/w/index.php?search=%1&fulltext=1&ns0=1");
	}

	protected WikipediaSource(String code, String detailCode, String title, String searchUrl) {
		super(code, detailCode, title);
		requestConfig.setUrl(searchUrl);
		requestConfig.encoding = "utf-8";
		urlFilter.copyFrom(resultFilter);
	}

	/** The words of the query joined by "+". */
	@Override
	public String getUrl() {
		return super.getUrl().trim().replace(' ', '+');
	}

	@Override
	public String searchList(String html) {
		// When already handled, the page is returned as fetched.
		if (handled)
			return html;
		ArrayList results = new PageParser(html, urlFilter, getPageUrl()).parseResults();
		for (Object o : results) {
			HtmlElement link = (HtmlElement) o;
			// Adding 6, the length of "/wiki/", keeps only the article title.
			addItem(link.text, link.url.substring(link.url.indexOf("/wiki/") + 6));
		}
		// With no result the list state is cleared and the output body is returned instead of a
		// count heading.
		if (results.isEmpty()) {
			sourceState.list = null;
			return outputSettings.body;
		}
		return formatResult(formatCount("msg.list.countresult", results.size()));
	}

	@Override
	public boolean isFiltered() {
		return true;
	}
}
