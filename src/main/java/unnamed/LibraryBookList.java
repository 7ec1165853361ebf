package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of books of a library site (a search, its news, an author's books): one entry per link its
 * link filter finds, leading to the book's page. The entries are also kept as label/address pairs in
 * results, which AudiothequeSearch reads. Root-relative links are made absolute against the site;
 * images are left out (a link holding one would be skipped as an image link).
 */
public class LibraryBookList extends ListResultEngine {

	private static final long serialVersionUID = 1L;

	/** In url, %1 is the searched text and %2 the genre (none when not given). */
	public LibraryBookList(DetailType page, DetailType detail, String url, UrlFilter links, HtmlBlockFilter block) {
		super(page.code, detail.code, page.description);
		sourceState.setType(page);
		requestConfig.setUrl(url);
		requestConfig.setParams(new String[] { "%1", "%2" });
		requestConfig.minCount = 0;
		urlFilter.copyFrom(links);
		blockFilter.copyFrom(block);
		tagFilter.setTags(new ArrayList<String>(Arrays.asList("<img", ">")));
	}

	@Override
	public String convertText(String text) {
		return super.convertText(text.replaceAll("href=\"/(?!/)", "href=\"" + site(getPageUrl()) + "/"));
	}

	@Override
	public String buildResults(String page) {
		String answer = super.buildResults(page);
		for (int i = 0; i < outputWriter.values.size(); i++)
			if (!outputWriter.values.get(i).equals("*")) {
				addResult(outputWriter.titles.get(i));
				addResult(outputWriter.values.get(i));
			}
		return answer;
	}

	/** The scheme and host of an address: "https://a.fr/b/c" gives "https://a.fr". */
	static String site(String address) {
		int i = address.indexOf("//");
		i = i == -1 ? -1 : address.indexOf('/', i + 2);
		return i == -1 ? address : address.substring(0, i);
	}

	/**
	 * The address of the first link of a book page whose text holds "charger" ("Télécharger" however
	 * the page writes its "é"), made absolute against the site of the page's address; null when none.
	 */
	static String downloadLink(String page, String address) {
		for (int a = page.indexOf("<a "); a != -1; a = page.indexOf("<a ", a + 1)) {
			int b = page.indexOf('>', a), e = page.indexOf("</a>", a);
			if (b != -1 && e > b && page.substring(b, e).contains("charger")) {
				String href = AbstractVideoSource.HtmlUtils.getAttribute(page.substring(a, b), "href").replace("&amp;", "&");
				if (!href.equals(""))
					return href.startsWith("/") ? site(address) + href : href;
			}
		}
		return null;
	}
}
