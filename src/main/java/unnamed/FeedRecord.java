package unnamed;

/**
 * An entry of a feed or of a list file: title, description, date and address ("*" marks an
 * entry without address, a section heading).
 * The values are cleaned of CDATA markers and tags on the way in.
 */
public class FeedRecord extends ResultItem {

	private static final long serialVersionUID = 1L;

	public String description, date;

	public FeedRecord(String title, String description, String date, String url) {
		this.title = formatTitle(title);
		this.description = formatTitle(description);
		this.date = formatTitle(date);
		this.url = formatTitle(url);
	}

	/** The text without CDATA markers, tags and repeated white space. */
	public String formatTitle(String s) {
		if (s == null)
			return "";
		return JourneyParser.clean(s.replace("<![CDATA[", "").replace("]]>", ""));
	}

	public String getTitle() {
		return title;
	}



	public String getDescription() {
		return description;
	}
}
