package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Produits recherchés sur Picard.
 * 
 * params : str.recherchée
 */
public final class PicardSearchList extends AbstractListPage implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * %1 receives the searched string. The query asks for up to 500 results starting at 0, so one
	 * page holds them all.
	 */
	private String searchUrlTemplate = "https://www.picard.fr/on/demandware.store/Sites-picard-Site/fr_FR/Search-Show?q=%1&lang=fr_FR&start=0&sz=500";
	/** Filtre des liens content les référence. */
	private UrlFilter resultLinkParser = new UrlFilter(new String[] { "<a" }, new String[] { "</h3>" });
	/** Sélection des balises span. */
	private TagFilter spanParser = new TagFilter(new String[] { "<span", "</span>" });
	/** Bloc à filtrer. */
	private HtmlBlockFilter resultListParser = new HtmlBlockFilter(new String[] { "<ul id=\"search-result-items" }, new String[] {
			"</ul>" });

	public PicardSearchList() {
		Category category = Category.PICARD_RECHERCHE;
		record.name = category.path;
		record.derivedName = category.path + "d";
		record.value = category.title;
		record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		urlFilter.copyFrom(resultLinkParser);
		config.setTemplate(searchUrlTemplate);
		// The inherited tag filters are replaced by the span pair only.
		tagFilter.tags = spanParser.getTags();
		blockFilter.copyFrom(resultListParser);
		super.setRecord(record);
	}

	/**
	 * Searches the list of the results.
	 *
	 * @param sourcePage Source page.
	 * @return Content of the page.
	 */
	@Override
	public String searchList(final String sourcePage) {
		// A blank search returns the no-result text without parsing the page.
		if (isBlank()) {
			return outputSettings.body;
		}
		PageParser parser = new PageParser(sourcePage, urlFilter, getPageUrl());
		parser.includeTag = true;
		parser.defaultWildcard = false;
		ArrayList<HtmlElement> items = parser.parse();

		for (int i = 0; i < items.size(); i++) {
			HtmlElement element = items.get(i);
			// Retire le préfixe indésirable.
			String news = element.html;
			// Text before the first h3 is dropped. A body with no h3 is kept whole.
			int pos = news.indexOf("<h3");
			if (pos != -1) {
				news = news.substring(pos);
			}
			String url = element.href.trim();
			// Entries are numbered from 1, and the trimmed element label serves as their URL.
			addEntry((i + 1) + " " + news, url);
		}

		int count;
		String message;

		// Onglet des résultats.
		if ((count = items.size()) != 0) {
			// For example, 1 gives "1 Résultat" and 3 gives "3 Résultats".
			String plural = count == 1 ? "" : "s";
			message = formatResult(MessageFormat.format("{0} Résultat{1}", count, plural));
		} else {
			// With no result, the page body is returned and the request is disabled, as for the
			// Picard product list.
			message = messagePage.body;
			requestSpec.list = null;
			// Désactive la requête.
			requestSpec.enabled = false;
		}
		return message;
	}

	/**
	 * Returns the current site key.
	 * 
	 * @return Site Key.
	 */
	@Override
	public String getSiteKey() {
		return Category.PICARD.path;
	}

	/**
	 * Indique que la page gère les listes spécifiques.
	 *
	 * @see unnamed.AbstractListPage#usesCustomList()
	 */
	@Override
	public boolean usesCustomList() {
		return true;
	}
}
