package unnamed;

/**
 * A video (argument: its id): its title and description, and in the web version its player.
 */
public final class YoutubeDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public YoutubeDetailPage() {
		super(DetailKind.YOUTUBE_DETAIL.code, DetailKind.YOUTUBE_DETAIL.value + "\n");
		requestConfig.setUrl(BaseRecord.baseUrl + "%1");
		requestConfig.encoding = "utf-8";
	}

	@Override
	public String searchList(String html) {
		String title = meta(html, "og:title"), description = meta(html, "og:description");
		if (title.equals(""))
			return "";
		String player = isHtmlMode() ? "<iframe width=\"560\" height=\"315\" src=\"https://www.youtube.com/embed/"
				+ arguments[0] + "\" allowfullscreen></iframe>" : "";
		return "<h1>" + title + "</h1>" + player + "<p>" + description + "</p>";
	}

	/** The content of the meta tag whose property or name is key; "" when absent. */
	static String meta(String html, String key) {
		int i = html.indexOf("\"" + key + "\"");
		if (i == -1)
			return "";
		int start = html.lastIndexOf('<', i), end = html.indexOf('>', i);
		return end == -1 ? "" : HtmlAttributes.getAttribute(html.substring(start, end + 1), "content");
	}

	@Override
	public boolean isHtmlOnly() {
		return isHtmlMode();
	}
}
