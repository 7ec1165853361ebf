package unnamed;

/**
 * Listen to the radio: the live radios and the podcasts to listen to.
 */
public final class SrrPage extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	public SrrPage() {
		super(DetailKind.SRR.code, DetailKind.SRR.code, DetailKind.SRR.value);
		config.minCount = 0;
	}

	@Override
	public final void load() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public final String searchList(String input) {
		addItemFull(ArticleItem.MEDIASTREAM.title, "", "", ArticleItem.MEDIASTREAM.code);
		addItemFull(ArticleItem.MEDIAFEED.title, "", "", ArticleItem.MEDIAFEED.code);
		return renderOutput("S\u00e9lectionnez une source");
	}
}
