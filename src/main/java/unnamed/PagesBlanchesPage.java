package unnamed;

/**
 * Search of the private persons on pagesjaunes.fr: %1 the name, %2 the town. The results (name,
 * address, number) are read as text, as in PagesJaunesInverseService, which shows the same layout.
 */
public final class PagesBlanchesPage extends TextPage {
	private static final long serialVersionUID = 1L;

	private String urlTemplate = "https://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2";
	private HtmlBlockFilter blockParser = new HtmlBlockFilter(
		new String[]{ "<div class=\"zone-bi" },
		new String[]{ "Des am", "#</header>" });
	/**
	 * Start and end marker pairs of the map links and buttons.
	 */
	private TagFilter contactParser = new TagFilter(
		new String[]{
			"<a  title=\"Plan", "</a>",
			"<button", "</button>"
		});

	public PagesBlanchesPage() {
		super(FeedLabel.PAGESBLANCHES.code, FeedLabel.PAGESBLANCHES.title + ", PagesJaunes\n");
		requestConfig.setUrl(urlTemplate);
		requestConfig.setParams(new String[]{ "%1", "%2" });
		requestConfig.minCount = 2;
		blockFilter.setParser(blockParser);
		tagFilter.setTags(contactParser.getTags());
	}

	@Override
	public final void applyParameters(String[] args) {
		super.applyParameters(PagesJaunesPage.withName(args));
	}
}
