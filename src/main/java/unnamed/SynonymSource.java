/*
 * Fetches the synonym page for a word, which fills %1 in the address. The page is cut to the
 * contentbox block, ending at its table. Each synonym link becomes an entry whose argument is that
 * synonym, so choosing one lists its own synonyms.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The synonyms of a word, each opening its own synonyms.
 */
public final class SynonymSource extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private UrlFilter wordFilter = new UrlFilter(new String[] { "<td class=\"syno_format\"" }, new String[] { "</td>" },
			new String[] { "/synonymie/" }, null);

	public SynonymSource() {
		super(SourceType.SYNONYME.code, SourceType.SYNONYME.code, SourceType.SYNONYME.title);
		requestConfig.setUrl("https://www.cnrtl.fr/synonymie/%1");
		requestConfig.encoding = "utf-8";
		blockFilter.setFilter(new FilterPair(new String[] { "<div id=\"contentbox\"" }, new String[] { "</table>" }));
		urlFilter.copyFrom(wordFilter);
	}

	@Override
	public String searchList(String html) {
		if (handled)
			return html;
		ArrayList words = new PageParser(html, urlFilter, getPageUrl()).parseResults();
		for (Object o : words)
			addItem(((HtmlElement) o).text, ((HtmlElement) o).text);
		// When no synonym is found, the list state becomes null and the page body is answered in
		// place of the count heading.
		if (words.isEmpty()) {
			sourceState.list = null;
			return outputSettings.body;
		}
		return formatResult(words.size() + " synonyme" + (words.size() > 1 ? "s" : "") + " de " + arguments[0]);
	}

	@Override
	public boolean isFiltered() {
		return true;
	}
}
