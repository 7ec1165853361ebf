/*
 * Searches Marmiton recipes through a "%1" slot in the search URL. Recipe cards from "<a
 * class=\"recipe-card" to "</h4>" become items, and a tag filter receives the picture-block pairs.
 * searchList adds page links based on the "start=" offset and a parent link to the Marmiton root.
 * The class is not final because MarmitonVideoSource extends it.
 */
package unnamed;

/**
 * Les recettes de MARMITON
 */
public class MarmitonRecipeSource extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	private String searchUrlTemplate; {
		searchUrlTemplate = "https://www.marmiton.org/recettes/recherche.aspx?type=all&aqt=%1";
	}

	private UrlFilter cardMarkers; {
		cardMarkers = new UrlFilter(new String[] { "<a  class=\"recipe-card" }, new String[] { "</h4>" });
	}

	private TagFilter pictureMarkers; {
		pictureMarkers = new TagFilter(new String[] { "<div class=\"recipe-card__picture", "</div>" , "<div>" , "<h4 class=\"recipe-card__title\">" });
	}

	public MarmitonRecipeSource() {
		super.item.name = GroupEntry.MARMITON.code;
		super.item.setGroup(GroupEntry.MARMITON);

		requestConfig.setUrl(searchUrlTemplate);
		urlFilter.add(cardMarkers);
		tagFilter.addTags(pictureMarkers.getTags());
	}

	@Override
	public String searchList(String content) {
		if (handled) return content;

		String inContent = super.searchList(content);
		if (!requestSpec.hasList()) return inContent;

		messagePage.title = "";

		String inUrl;
		// The base URL is the first argument cut at its first "&"; the next and previous links
		// append a new "start=" to it.
		int pos, pageNumber = extractIntParam("start=");
		inUrl = arguments[0];
		pos = inUrl.indexOf("&");
		if (pos != -1) inUrl = inUrl.substring(0, pos);

		String url;
		// Pages are 12 results apart. Offset 0 gets only a next link, "start=12"; offset 24 gets
		// next "start=36" and previous "start=12".
		if (pageNumber == 0) {
			url = inUrl + "&start=12";
			addSourceEntry(url);
		} else {
			url = inUrl + "&start=" + (pageNumber + 12);
			addSourceEntry(url);

			url = inUrl + "&start=" + (pageNumber - 12);
			addPreviousPage(url);
		}

		url = GroupEntry.MARMITON.code + "/0";
		setParentLink(url, GroupEntry.MARMITON.label);

		return renderWithLabels("Les recettes", params.url, params.label);
	}

	@Override
	public final boolean usesPages() {
		return true;
	}
}
