package unnamed;

/**
 * Search of the professionals on pagesjaunes.fr: %1 the activity or name, %2 the town. Each result
 * opens the professional's page (PagesJaunesDetailPage).
 */
public final class PagesJaunesPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.pagesjaunes.fr/annuaire/chercherlespros?quoiqui=%1&ou=%2";

	private UrlFilter linkMarkers = new UrlFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "/pros/" }, null);

	/**
	 * The site links its pages from its root; the entries carry whole addresses.
	 */
	private TextUtils siteLinks = new TextUtils(new String[] { "href=\"/pros/", "href=\"https://www.pagesjaunes.fr/pros/" });

	public PagesJaunesPage() {
		super(FeedLabel.PAGESJAUNES.code, FeedLabel.PAGESJAUNES_DETAIL.code, FeedLabel.PAGESJAUNES.title);
		requestConfig.setUrl(searchUrl);
		requestConfig.setParams(new String[] { "%1", "%2" });
		requestConfig.minCount = 2;
		urlFilter.add(linkMarkers);
		textUtils.items = siteLinks.items;
	}

	@Override
	public final void applyArguments(String[] args) {
		super.applyArguments(withName(args));
	}

	/**
	 * An empty name counts as no argument, so ContentLoader's count check refuses the request before
	 * anything is fetched.
	 */
	static String[] withName(String[] args) {
		return args.length > 0 && args[0].trim().equals("") ? new String[0] : args;
	}
}
