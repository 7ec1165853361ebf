/*
 * Fetches a song's lyrics as JSON, using the artist and title arguments, and turns them into one
 * HTML block. The block has an h1 heading and one paragraph, with a line break after each lyric
 * line. If no lyrics come back, the result is the empty string.
 */
package unnamed;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * The lyrics of a song (arguments: the artist and the title), a line per verse line.
 */
public final class SongLyricsDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public SongLyricsDetailPage() {
		// This code is SongLyricsPage's code plus "d", which is the detail code SongLyricsPage
		// passes to its parent, so its list entries lead here.
		super(DetailKind.PAROLESCHANSONS.code + "d", DetailKind.PAROLESCHANSONS.value + "\n");
		record.kind = String.valueOf(ContentType.JSON.ordinal());
		requestConfig.setUrl("https://api.lyrics.ovh/v1/%1/%2");
		requestConfig.encoding = "utf-8";
	}

	@Override
	public String searchList(String json) {
		String lyrics;
		try {
			// If "lyrics" is missing, Jackson's path gives a missing node whose asText is "".
			// Malformed JSON throws and is caught below, so both cases end in the empty-string
			// return.
			lyrics = new ObjectMapper().readTree(json).path("lyrics").asText().trim();
		} catch (Exception e) {
			lyrics = "";
		}
		if (lyrics.equals(""))
			return "";
		// With arguments "Brel" and "Amsterdam" the heading reads "Amsterdam, Brel"; with only one
		// argument, the heading is that argument alone.
		String title = arguments.length > 1 ? arguments[1] + ", " + arguments[0] : arguments[0];
		// Carriage returns are removed first, so CRLF text still gives exactly one break per line.
		// For example, "a\r\nb" becomes "a\n<br />b".
		return "<h1>" + title + "</h1><p>" + lyrics.replace("\r", "").replace("\n", "\n<br />")
				+ "</p>";
	}
}
