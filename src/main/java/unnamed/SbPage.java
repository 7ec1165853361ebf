package unnamed;

/**
 * The web search form with the kind of source to search (SearchPageBuilder.buildSearchPage): it posts
 * the word and the kind to the search page. Given a word, it searches as the search page does.
 */
public final class SbPage extends SearchPage {

	private static final long serialVersionUID = 1L;

	public SbPage() {
		super("sb", SearchEntry.SEARCH.title, (String[]) null);
	}

	@Override
	public String searchList(String text) {
		if (arguments.length > 0 && !arguments[0].trim().matches("|0|blank"))
			return super.searchList(text);
		return SearchPageBuilder.buildSearchPage(SearchEntry.SEARCH.code, SearchEntry.SEARCH.title,
				SearchEntry.SEARCH.label, SearchEntry.SEARCH.help,
				new String[] { getMessage("msg.search.kind"), getMessage("msg.search.all"), getMessage("msg.search.news"),
						getMessage("msg.search.podcast") },
				new String[] { "", "", Newspaper.getNewsKey(), "podcast" });
	}
}
