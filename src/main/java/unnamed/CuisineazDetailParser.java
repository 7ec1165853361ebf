/*
 * Fetches a CuisineAZ recipe page and returns one section of its HTML. The second argument gives
 * the character offset where the section begins. The request URL comes from the cleaned first
 * argument, and the page is first narrowed to the block from "<h2" to "</article>".
 * splitDetailSections cuts from the offset to the next heading-like marker and marks span ends
 * with "#*". In article mode it also appends two keyboard hints.
 */
package unnamed;

/**
 * Parse recipe from CuisineAZ
 */
public final class CuisineazDetailParser extends ConnexionSearch {
	private static final long serialVersionUID = 1L;

	private String query; {
		query = "%1";
	}

	private HtmlBlockFilter detailMarkers; {
		detailMarkers = new HtmlBlockFilter(new String[] { "<h2" }, new String[] { "</article>" });
	}

	public CuisineazDetailParser() {
		super.item.name = GroupEntry.CUISINEAZ_DETAIL.code;
		super.item.setLabel(GroupEntry.CUISINEAZ.label, isArticleMode());

		requestConfig.setUrl(query);
		requestConfig.minCount = 2;
		htmlFilter.include(detailMarkers);
		requestSpec.enabled = true;
	}

	@Override
	public final SourceInfo createRequest() {
		String pageUrl = arguments[0], inUrl = cleanText(pageUrl);

		return new SourceInfo(inUrl, 720, "hobby", "az");
	}

	@Override
	public final boolean usesPages() {
		return true;
	}

	@Override
	public final String splitDetailSections(String html) {
		int start = 0;
		try {
			// A non-numeric second argument falls back to offset 0, so the section starts at the
			// top of the page.
			start = Integer.valueOf(arguments[1]);
		} catch (NumberFormatException e) {
			start = 0;
		}

		int len = html.length();
		// The searches begin at start + 1 so that a heading sitting exactly at the offset does not
		// end the section at once.
		int pos1 = html.indexOf("<span class=\"dblock bold txt-dark-gray\">", start + 1);
		if (pos1 == -1) pos1 = len;
		int pos2 = html.indexOf("<h2", start + 1);
		if (pos2 == -1) pos2 = len;
		int pos3 = html.indexOf("<h3", start + 1);
		if (pos3 == -1) pos3 = len;

		// Each marker that is not found counts as the end of the page. For example, start = 500,
		// no span, "<h2" at 1200 and "<h3" at 900 give the slice from 500 to 900.
		String instructionCode = html.substring(start, Math.min(Math.min(pos1, pos2), pos3));
		// Marquer les sections
		instructionCode = instructionCode.replace("</span>", "</span>\n#*");

		if (isArticleMode()) {
			instructionCode += "\n#*Faites Entrer ou Tabulation pour revenir à la liste des sections";
			instructionCode += "\n#*Faites Maj+Tabulation pour revenir à la liste des rayons";
		}

		return instructionCode;
	}
}
