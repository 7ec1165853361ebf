/*
 * Searches songs by text through a JSON API and lists each result as "title, artist". Each entry's
 * value is "artist!!title", and selecting one opens the detail page whose code is this page's code
 * plus "d".
 */
package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Songs matching a title or an artist, each opening its lyrics ("artist!!title").
 */
public final class SongLyricsPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	public SongLyricsPage() {
		super(DetailKind.PAROLESCHANSONS.code, DetailKind.PAROLESCHANSONS.code + "d", DetailKind.PAROLESCHANSONS.value);
		item.kind = String.valueOf(ContentType.JSON.ordinal());
		requestConfig.setUrl("https://api.deezer.com/search?q=%1");
		requestConfig.encoding = "utf-8";
	}

	@Override
	public String getUrl() {
		// Turns spaces into '+' in the whole URL after trimming it. For example, "...search?q=la
		// mer" becomes "...search?q=la+mer".
		return super.getUrl().trim().replace(' ', '+');
	}

	@Override
	public String searchList(String json) {
		if (handled)
			return json;
		int count = 0;
		try {
			// If "data" is missing, path returns a node with no elements, so the loop does nothing
			// and count stays 0.
			for (JsonNode song : new ObjectMapper().readTree(json).path("data")) {
				String title = song.path("title").asText(), artist = song.path("artist").path("name").asText();
				// The "!!" joins artist and title into the single value that the detail page
				// receives.
				addItem(title + ", " + artist, artist + "!!" + title);
				count++;
			}
		} catch (Exception e) {
			// A parse failure leaves count at whatever it had reached, so any songs added before
			// the error are still listed.
			e.printStackTrace();
		}
		if (count == 0) {
			// With no songs found, the list code is set to null, so no entries link onward, and
			// the page's plain body is returned instead of a count.
			sourceState.list = null;
			return outputSettings.body;
		}
		return formatResult(formatCount("msg.list.countresult", count));
	}
}
