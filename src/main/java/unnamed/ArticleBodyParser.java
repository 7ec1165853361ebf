/*
 * Returns the articleBody value found in a page source with escaped quotes restored, or an empty
 * string when the key or its closing "," is absent.
 */
package unnamed;

public class ArticleBodyParser extends TextPage {

	private static final long serialVersionUID = 1L;

	public ArticleBodyParser(String url, String title) {
		super(url, title);
	}

	@Override
	public final boolean isSelectable() {
		return true;
	}

	@Override
	public final String buildResults(String source) {
		int index = source.indexOf("articleBody");
		String body = "";
		if (index != -1) {
			int end = source.indexOf("\",\"", index + 20);
			if (end != -1) {
				// Offset 14 skips the 11-character key and the quote, colon and quote that follow
				// it.
				body = source
						.substring(index + 14, end);
				body = body.replace("\\\"", "\"");
			}
		}
		return body;
	}
}
