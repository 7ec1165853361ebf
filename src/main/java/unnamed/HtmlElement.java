package unnamed;

/**
 * A link found by PageParser: its address (url, href), its title attribute (title, label), its
 * text, the fragment it was read from (html) and the fragment as it stood in the page (rowHtml).
 */
public class HtmlElement extends ParsedItem {

	private static final long serialVersionUID = 1L;

	public String href, title, label, html, rowHtml;

	public HtmlElement(String url, String title, String text, String html, boolean onClick, String originalText, int order) {
		super(text, order);
		this.url = this.link = this.href = url;
		this.title = this.label = title == null ? "" : title;
		this.html = html;
		this.rowHtml = originalText;
	}

	/** "v" when the link is a media file the client plays, else "". */
	public String getLink() {
		return mediaKind(url);
	}





	static String mediaKind(String url) {
		String u = url == null ? "" : url.toLowerCase();
		int q = u.indexOf('?');
		if (q != -1)
			u = u.substring(0, q);
		return u.matches(".*\\.(mp3|mp4|m4a|aac|ogg|oga|wav|m3u8?|webm)$") ? "v" : "";
	}
}
