/*
 * Lists the recipes of one CuisineAZ category. The links kept are "<a " blocks whose target
 * contains "/recettes/". applyArguments picks the category URL, either taken as given or looked up
 * by index in the category table. searchList lets the inherited code build the list, then adds
 * page links and a parent link back to the CuisineAZ root.
 */
package unnamed;

/**
 * Recipes in the category of CuisineAZ
 */
public final class CuisineazRayonSource extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	private UrlFilter linkMarkers; {
		linkMarkers = new UrlFilter(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "/recettes/" }, new String[] { "alt=" }, null);
	}

	public CuisineazRayonSource() {
		super.item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		super.item.name = GroupEntry.CUISINEAZ_RAYONS.code;
		super.item.derivedName = GroupEntry.CUISINEAZ_DETAIL.code;
		super.item.value = GroupEntry.CUISINEAZ.label;

		urlFilter.add(linkMarkers);
	}

	@Override
	public final String searchList(String content) {
		// Content already handled by an earlier step is returned untouched.
		if (handled) return content;

		String inContent = super.searchList(content);
		// When no list was found, the inherited result is returned without page links.
		if (!requestSpec.hasList()) return inContent;

		messagePage.title = "";

		int pageNumber = extractIntParam("page=");
		String inUrl = requestConfig.getUrl();
		int pos = inUrl.indexOf("?");
		String rootUrl = (pos != -1) ? inUrl.substring(0, pos) : inUrl;
		// A missing "page=" parameter reads as 0 and is treated as page 1. Page 1 gets only a next
		// link; page 3 of ".../x?page=3" gets "?page=4" as next and "?page=2" as previous on root
		// ".../x".
		if (pageNumber == 0) pageNumber = 1;

		String url;
		if (pageNumber == 1) {
			url = rootUrl + "?page=2";
			addSourceEntry(url);
		} else {
			url = rootUrl + "?page=" + (pageNumber + 1);
			addSourceEntry(url);

			url = rootUrl + "?page=" + (pageNumber - 1);
			addPreviousPage(url);
		}

		url = GroupEntry.CUISINEAZ.code + "/0";
		setParentLink(url, GroupEntry.CUISINEAZ.label);

		return renderWithLabels(source.title, params.url, params.label);
	}

	@Override
	public final void applyArguments(String[] args) {
		if (args.length > 0) {
			int pos;
			String arg = args[0];
			if (arg.startsWith("http"))
				requestConfig.setUrl(arg);
			else {
				pos = Integer.valueOf(arg).intValue();
				// The table is read at even indices only: index 2 reads entry 4. An argument that
				// is not a URL must parse as an integer, otherwise Integer.valueOf throws
				// NumberFormatException.
				String inUrl = GroupEntry.RAYONS_CUISINEAZ.entries[pos << 1];
				requestConfig.setUrl(inUrl);
			}
		}

		// The inherited handling runs after the URL has been set.
		super.applyArguments(args);
	}

	@Override
	public final String getTreeUrl() {
		return GroupEntry.CUISINEAZ_TREE.code;
	}

	@Override
	public final boolean usesPages() {
		return true;
	}
}
