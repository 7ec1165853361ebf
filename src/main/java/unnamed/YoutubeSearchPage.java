package unnamed;

/**
 * Videos matching the words searched, each with its duration; the desktop plays them, the web and
 * mobile versions open the video's page.
 */
public final class YoutubeSearchPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	public YoutubeSearchPage() {
		super(DetailKind.YOUTUBE.code, DetailKind.YOUTUBE_DETAIL.code, DetailKind.YOUTUBE.value);
		requestConfig.setUrl("https://www.youtube.com/results?search_query=%1");
		requestConfig.encoding = "utf-8";
	}

	@Override
	public String getUrl() {
		return super.getUrl().trim().replace(' ', '+');
	}

	@Override
	public String searchList(String html) {
		return handled ? html : parseYoutubeList(html);
	}
}
