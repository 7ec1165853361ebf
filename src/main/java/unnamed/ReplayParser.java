/*
 * Finds the first .mp3 address in a page source and offers a listen link and a legend link, always
 * under a "Replay" heading with the name.
 */
package unnamed;

public class ReplayParser extends AbstractListPage {

	private static final long serialVersionUID = 1L;
	private String legendId = "";
	private String replayName = "";

	public ReplayParser(String id, String sourceUrl, String name) {
		super(id, sourceUrl, name);
		legendId = id;
		replayName = name;
	}

	@Override
	public final boolean isSelectable() {
		return true;
	}

	@Override
	public final String buildResults(String source) {
		int index = source.indexOf(".mp3\"");
		if (index != -1) {
			// walk back to the opening quote of the mp3 address
			int start = index;
			// Expects a quote before the match; without one, charAt reaches -1 and throws
			// StringIndexOutOfBoundsException.
			while (source.charAt(--start) != '"') {
			}
			// index + 4 keeps .mp3, and \/ becomes /, so "a\/b.mp3" gives "a/b.mp3".
			String url = source.substring(start + 1, index + 4).replace(
					"\\/", "/");
			if (!isArticleMode()) {
				// Outside article mode the address goes through the ecouter wrapper; in article
				// mode it is used directly with code v.
				addItemWithLabel("Ecouter", "ecouter?a=" + url, "");
			} else {
				addItemWithLabel("Ecouter", url, "v");
			}
			// The legend entry's code is the constructor id with a appended.
			addItemFull("L\u00e9gende", getSourceUrl(), "", legendId
					+ "a");
		}
		return renderWithLabels("Replay " + replayName, backLinkInfo.url,
				backLinkInfo.label);
	}
}
