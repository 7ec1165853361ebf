package unnamed;

import java.util.List;

/**
 * The live radios of feeds.txt [MEDIASTREAM code] (request.items: stream address, name): a stream
 * opens on MediaStreamDetailPage, a playlist (.m3u, .pls) on MediaStreamListPage. Nothing is fetched.
 */
public final class MediaStreamPage extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	public MediaStreamPage() {
		super(ArticleItem.MEDIASTREAM.code, ArticleItem.MEDIASTREAM_DETAIL.code, ArticleItem.MEDIASTREAM.title);
		config.minCount = 0;
		try {
			new FeedLoader(ArticleItem.MEDIASTREAM.code).load(record, requestConfig, null, null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void load() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public final String searchList(String input) {
		List<String> streams = requestConfig.getItems();
		for (int i = 0; i + 1 < streams.size(); i += 2) {
			String url = streams.get(i), name = streams.get(i + 1);
			boolean playlist = url.matches("(?i).*\\.(m3u|pls)(\\?.*)?");
			addItemFull(i / 2 + 1 + ". " + name, url + "!!" + name, "",
					playlist ? ArticleItem.MEDIASTREAM_LIST.code : ArticleItem.MEDIASTREAM_DETAIL.code);
		}
		int n = streams.size() / 2;
		return renderWithLabels(n + " radio" + (n > 1 ? "s" : ""), DetailKind.SRR.code + "/blank", DetailKind.SRR.value);
	}
}
