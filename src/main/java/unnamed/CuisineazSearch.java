package unnamed;

/**
 * Recipe search on CuisineAZ: %1 a dish or an ingredient. Each recipe opens its sections
 * (CuisineazStepSource).
 */
public final class CuisineazSearch extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.cuisineaz.com/recettes/recherche_v2.aspx?recherche=%1";

	/** The recipe links, as CuisineazRayonSource reads them, without the links to other result pages. */
	private UrlFilter linkMarkers = new UrlFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "/recettes/" }, new String[] { "alt=", "recherche_v2" }, null);

	private TextUtils siteLinks = new TextUtils(new String[] { "href=\"/recettes/", "href=\"https://www.cuisineaz.com/recettes/" });

	public CuisineazSearch() {
		super(GroupEntry.CUISINEAZ.code, GroupEntry.CUISINEAZ_DETAIL.code, GroupEntry.CUISINEAZ.label);
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		requestConfig.setUrl(searchUrl);
		urlFilter.add(linkMarkers);
		textUtils.items = siteLinks.items;
	}

	@Override
	public final String getTreeUrl() {
		return GroupEntry.CUISINEAZ_TREE.code;
	}
}
