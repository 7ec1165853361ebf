/*
 * Configures the Doctissimo medicine search as a list page. Requests go to the search URL with
 * request type "1" and a single "search" parameter. Results lead to the Doctissimo detail page
 * through derivedName. The constructor copies its own markers into the inherited link and block
 * filters.
 */
package unnamed;

/**
 * Recherche de médicaments sur Doctissimo.
 */
public final class DoctissimoSearch extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private String siteTitle = MedicineSite.DOCTISSIMO.title;

	private String searchUrl = "http://sante.doctissimo.fr/medicaments/recherche-medicament.htm";
	private String[] searchParams = {"search"};

	private LinkFilter searchFilter = new LinkFilter(
			new String[] {"<a "}, 
			new String[] {"</a>"});

	private FilterPair bodyFilter = new FilterPair(
			new String[] {"<body", "correspondant", "<table", "<table"}, 
			new String[] {"clear", "/body>"});


	public DoctissimoSearch() {
		record.name = MedicineSite.DOCTISSIMO.code;
		record.derivedName = MedicineSite.DOCTISSIMO_DETAIL.code;
		record.title = siteTitle;
		requestConfig.setUrl(searchUrl);
		requestConfig.type="1";
		requestConfig.setParams(searchParams);
		// The pairing crosses over: the LinkFilter's ends become the blocked list, and its starts
		// become the allowed list.
		linkFilter.blocked = searchFilter.getEnds();
		linkFilter.allowed = searchFilter.getStarts();
		blockFilter.starts = bodyFilter.getStarts();
		blockFilter.ends = bodyFilter.getEnds();
	}

	@Override
	public final boolean isHtmlOutput() {
		return true;
	}

}
