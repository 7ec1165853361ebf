package unnamed;

/** The search of the mobile version: newspapers and podcasts. */
public final class MobileSearchPage extends SearchPage {

	private static final long serialVersionUID = 1L;

	public MobileSearchPage() {
		super(SearchEntry.MOBILE_SEARCH.code, SearchEntry.MOBILE_SEARCH.title, Newspaper.getNewsKey(), "podcast");
	}
}
