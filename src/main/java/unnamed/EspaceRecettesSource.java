/*
 * Searches espace-recettes.fr and files results under the Thermomix group. The query URL has a
 * "%1" slot and asks for 48 rows. Links starting with "<a class=\"item-link" become list items,
 * and the page is cut from the first "<h4 " to "</body>".
 */
package unnamed;

/**
 * Une recette dans le site espace-recettes.fr
 */
public final class EspaceRecettesSource extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	private String searchUrlTemplate; {
		searchUrlTemplate = "https://www.espace-recettes.fr/rechercher?rec_all=0&rows=48&search=%1";
	}

	/**
	 * URL arguments for searching
	 */
	private String[] queryArgs; {
		queryArgs = new String[] { "%1" };
	}

	private UrlFilter linkMarkers; {
		linkMarkers = new UrlFilter(new String[] { "<a class=\"item-link" }, new String[] { "</a>" });
	}

	private HtmlBlockFilter bodyMarkers; {
		bodyMarkers = new HtmlBlockFilter(new String[] { "<h4 " }, new String[] { "</body>" });
	}

	public EspaceRecettesSource() {
		super.item.setGroup(GroupEntry.THERMOMIX);

		requestConfig.setUrl(searchUrlTemplate);
		urlFilter.add(linkMarkers);
		requestConfig.setParams(queryArgs);
		htmlFilter.include(bodyMarkers);
		super.setParentLink(GroupEntry.THERMOMIX.code +  "/0" , GroupEntry.THERMOMIX.label);
	}

	@Override
	public final String searchList(String content) {
		// Before each inherited list build, caching is switched on and the parent link is set
		// again to the Thermomix root.
		cacheEnabled = true;
		setParentLink(GroupEntry.THERMOMIX.code +  "/0", GroupEntry.THERMOMIX.label);

		return super.searchList(content);
	}

	@Override
	public final boolean usesPages() {
		return true;
	}
}
