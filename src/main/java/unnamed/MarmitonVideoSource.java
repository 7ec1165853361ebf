/*
 * Searches Marmiton videos by reusing the recipe search setup with a video URL template. The
 * inherited link filter is given the video filter's lists. searchList skips the parent's paging
 * and parses the response itself. It then adds next and previous page items 10 results apart,
 * built from the search term and offset read from the source URL.
 */
package unnamed;

/**
 * Rechercher une vidéo dans <a href="http://www.marmiton.org/video">MARMITON</a>
 */
public final class MarmitonVideoSource extends MarmitonRecipeSource implements Authenticable {
	private static final long serialVersionUID = 1L;
	private String videoUrlTemplate; {
		videoUrlTemplate = "http://www.marmiton.org/video/recherche.aspx?s=%1";
	}

	private UrlFilter videoMarkers; {
		videoMarkers = new UrlFilter(new String[] { "m_titre_resultat" }, new String[] { "</a>" }, new String[] { "/video/" }, null, new String[] { "video/" });
	}

	public MarmitonVideoSource() {
		super.item.name = GroupEntry.MARMITONVIDEO.code;
		super.item.derivedName = GroupEntry.MARMITONVIDEO_DETAIL.code;
		super.item.value = GroupEntry.MARMITONVIDEO.label;

		requestConfig.setUrl(videoUrlTemplate);
		// Only these four lists are copied from videoMarkers into the inherited filter, replacing
		// what the recipe-card filter had.
		urlFilter.blocked = videoMarkers.getBlocked();
		urlFilter.allowed = videoMarkers.getAllowed();
		urlFilter.aliases = videoMarkers.getAliases();
		urlFilter.notes = videoMarkers.getNotes();
	}

	@Override
	public String searchList(String content) {
		// The list is built by the step after searchList: the recipe search's own searchList would
		// add its paging links, in steps of 12.
		String inContent = parseResponse(content);
		// Handled content, or a response without a list, is returned with no page items.
		if (handled || !requestSpec.hasList()) return inContent;

		messagePage.title = "";

		String url = source.url;
		String detail = "";

		if (parseStartOffset(url) == 0) {
			detail = extractSearchTerm(url) + "&start=10";
			super.addItemFull("Page suivante", detail, "", super.item.getName());
		} else {
			// Each detail is the bare term plus an offset. For "?s=tarte&start=20", next is
			// "tarte&start=30" and previous is "tarte&start=10".
			detail = extractSearchTerm(url) + "&start=" + (parseStartOffset(url) + 10);
			super.addItemFull("Page suivante", detail, "", super.item.getName());
			detail = extractSearchTerm(url) + "&start=" + (parseStartOffset(url) - 10);
			super.addItemFull("Page précédente", detail, "", super.item.getName());
		}

		return super.renderDefault();
	}

	/**
	 * Returns 0 when "start=" is absent. Everything after it must be digits, or Integer.valueOf
	 * throws NumberFormatException.
	 */
	private static int parseStartOffset(String url) {
		int pos = url.indexOf("start=");
		return (pos != -1) ? Integer.valueOf(url.substring(pos + "start=".length())) : 0;
	}

	/**
	 * Returns the text between the first "s=" and the next "&", so "?s=tarte&start=20" gives
	 * "tarte". Returns an empty string when "s=" is absent.
	 */
	private static String extractSearchTerm(String url) {
		String recipe = "";
		int pos2, pos3 = url.indexOf("s=");
		if (pos3 != -1) {
			recipe = url.substring(pos3 + "s=".length());
			pos2 = recipe.indexOf("&");
			if (pos2 != -1) recipe = recipe.substring(0, pos2);
		}

		return recipe;
	}
}
