package unnamed;

/**
 * Walks the video entries of a video site's page data: titles ("title" with a "text" or
 * "simpleText" value) and links ("videoId" values). findNext() goes to the next title, or to the
 * previous one when reverse is set; findPrevious() gives the link nearest before the position, or
 * the first one after it when none is before.
 */
public class LinkScanner {

	private static final String TITLE = "\"title\"", LINK = "\"videoId\"";

	public int position = 0;
	public boolean reverse = false;
	private final String text, sourceUrl;

	public LinkScanner(String text, String sourceUrl) {
		this.text = text == null ? "" : text;
		this.sourceUrl = sourceUrl;
	}

	/** The next title, or null when there is none; the position moves to it. */
	public LinkItem findNext() throws ParseException {
		int p = position;
		while (true) {
			p = reverse ? text.lastIndexOf(TITLE, (p == 0 ? text.length() : p) - 1) : text.indexOf(TITLE, p + 1);
			if (p == -1)
				return null;
			String t = titleAt(p);
			if (t != null) {
				position = p;
				return new LinkItem(TITLE, t, p);
			}
			if (reverse && p == 0)
				return null;
		}
	}

	/** The link nearest before the position, else the first after it; ParseException when the page has none. */
	public LinkItem findPrevious() throws ParseException {
		int p = text.lastIndexOf(LINK, position);
		if (p == -1)
			p = text.indexOf(LINK, position);
		if (p == -1)
			throw new ParseException("Aucune vidéo dans la page " + sourceUrl);
		String id = new AttributeParser(text.substring(p)).readValue(LINK);
		return new LinkItem(LINK, id, p);
	}

	/** The string value of the next marker after the position, "" when there is none; the position moves to that marker. */
	public String findAfter(String marker) throws ParseException {
		int p = text.indexOf(marker, position + 1);
		if (p == -1)
			return "";
		position = p;
		return new AttributeParser(text.substring(p)).readValue(marker);
	}

	/** The text of the title whose key is at p, or null when that key holds no text. */
	private String titleAt(int p) {
		AttributeParser a = new AttributeParser(text.substring(p, Math.min(text.length(), p + 2000)));
		String v = a.readValue(TITLE);
		if (!v.startsWith("{"))
			return null;
		AttributeParser o = new AttributeParser(v);
		String t = o.readValue("\"simpleText\"");
		if (t.equals("")) {
			o.position = 0;
			t = o.readValue("\"text\"");
		}
		return t.equals("") ? null : t;
	}
}
