package unnamed;

/**
 * The page of a professional on pagesjaunes.fr, whose address the list entry gives.
 */
public final class PagesJaunesDetailPage extends AbstractTablePage {

	private static final long serialVersionUID = 1L;

	private HtmlBlockFilter cardFilter = new HtmlBlockFilter(new String[] { "<h1" }, new String[] { "<footer", "</main>" });

	private TagFilter toolFilter = new TagFilter(new String[] { "<button", "</button>", "<form", "</form>" });

	public PagesJaunesDetailPage() {
		super(FeedLabel.PAGESJAUNES_DETAIL.code, FeedLabel.PAGESJAUNES_DETAIL.title);
		blockFilter.copyFrom(cardFilter);
		tagFilter.setTags(toolFilter.getTags());
	}
}
