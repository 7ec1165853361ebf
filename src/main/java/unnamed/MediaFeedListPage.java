package unnamed;

/**
 * Plays the latest episode of the MEDIAFEED feed whose number is the argument.
 */
public final class MediaFeedListPage extends AudioPage {
	private static final long serialVersionUID = 1L;

	public MediaFeedListPage() {
		super(ArticleItem.MEDIAFEED_LIST.title, "#*" + ArticleItem.MEDIAFEED_LIST.title);
		applyRequestType(ArticleItem.MEDIAFEED);
		item.name = ArticleItem.MEDIAFEED_LIST.code;
	}
}
