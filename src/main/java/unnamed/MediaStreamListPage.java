package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The streams of a playlist (.m3u or .pls), argument "address of the playlist!!name of the radio":
 * each opens on MediaStreamDetailPage.
 */
public final class MediaStreamListPage extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private static final Pattern STREAM = Pattern.compile("(?m)^(?:File\\d+=)?(https?://\\S+)");

	public MediaStreamListPage() {
		super(ArticleItem.MEDIASTREAM_LIST.code, ArticleItem.MEDIASTREAM_DETAIL.code, ArticleItem.MEDIASTREAM_LIST.title);
		config.minCount = 0;
		setParentLink(ArticleItem.MEDIASTREAM.code + "/blank", ArticleItem.MEDIASTREAM.title);
	}

	@Override
	public final String searchList(String text) {
		String name = arguments.length > 1 ? arguments[1] : getItem().getValue().trim();
		Matcher m = STREAM.matcher(text);
		int n = 0;
		while (m.find())
			addItemFull(name + ", flux " + ++n, m.group(1) + "!!" + name, "", getItem().getDerivedName());
		return renderWithLabels(n + " flux", params.url, params.label);
	}
}
