/*
 * Fetches a Marmiton recipe page as UTF-8 and keeps the block from the recipe-info title span to
 * the recipe memo div. A replacement list inserts "#*" section marks, and a tag filter is given
 * start/end pairs for the utensils, servings, author and user-action blocks. Results are not
 * cached.
 */
package unnamed;

/**
 * Analyser la recette donnée dans <a href="https://www.marmiton.org/">MARMITON</a>
 */
public final class MarmitonDetailParser extends ConnexionSearch {
	private static final long serialVersionUID = 1L;

	private String query; {
		query = "%1";
	}

	/**
	 * Markers for the beginning and the end of the block of HTML text to keep
	 */
	private HtmlBlockFilter infoMarkers; {
		infoMarkers = new HtmlBlockFilter(new String[] { "<span class=\"recipe-infos__item-title" }, new String[] { "<div class=\"recipe-memo" });
	}

	private TextUtils titleFilter; {
		// Find/replace pairs: every "<h" gains a leading "#*" mark and every "</span>" is removed.
		titleFilter = new TextUtils(new String[] { "<h", "#*<h", "</span>", "" });
	}

	private TagFilter listMarkers; {
		listMarkers = new TagFilter(new String[] { "<ul class=\"recipe-utensils__list\">", "</ul>" , ">Nombre de personnes", "</div>", "<span>J'ajoute", "</ul>", "\n<spa", ">", "<svg", "</svg", "<span class=\"recipe-author__name", "</div>", "<div class=\"recipe-user-actions", "</div>" });
	}

	public MarmitonDetailParser() {
		super.item.name = GroupEntry.MARMITON_DETAIL.code;
		super.item.value = GroupEntry.MARMITON.label + ", marmiton.org\n";

		requestConfig.setUrl(query);
		requestConfig.charset = "utf-8";
		textUtils.items = titleFilter.items;
		// The tag list is assigned outright here rather than appended with addTags, so only these
		// pairs apply.
		tagFilter.tags = listMarkers.getTags();
		htmlFilter.include(infoMarkers);
	}

	@Override
	public final boolean isCacheable() {
		return false;
	}

	@Override
	public final boolean usesPages() {
		return true;
	}
}
