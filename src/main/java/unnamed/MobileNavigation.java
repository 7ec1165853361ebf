/*
 * Resolves a back-navigation url and title from a category code by matching the code against the
 * Item values. A code ending in "d" is treated as a press source id with the suffix removed. Any
 * other code is mapped by the matching item's tag to a fixed CommerceSite page. An empty code, or
 * one that matches nothing and does not start with "98", leaves url and title empty, and
 * isComplete then returns false.
 */
package unnamed;

public final class MobileNavigation {

	String url = "", title = "", 
			tag = "", id = "";

	public MobileNavigation(final String bakCategory) {
		if (bakCategory.equals("")) {
			return;
		}
		if (bakCategory.endsWith("d")) {
			resolvePress(bakCategory);
			return;
		}
		resolveCategory(bakCategory);
	}

	public MobileNavigation(final String url, final String title) {
		this.url = url;
		this.title = title;
	}
	
	public MobileNavigation(final String url, final String title, final String tag,
			final String id) {
		this.url = url;
		this.title = title;
		this.tag = tag;
		this.id = id;
	}

	private void resolvePress(final String code) {
		// For example, "12d" gives sourceId "12". Only a visible item tagged "news" sets the url,
		// in this case PRESSE.code + "/12".
		String sourceId = code.substring(0, code.length() - 1);
		for (Item item : Item.values()) {
			if (item.id.equals(sourceId) && item.isVisible()) {
				if (item.tag.equals("news")) {
					title = item.label;
					url = CommerceSite.PRESSE.code + "/" + sourceId;
				}
			}
		}
	}
	
	private void resolveCategory(final String bakCategory) {
		for (Item item : Item.values()) {
			// Every item with this id is examined, and each continue moves on to the next item. If
			// several items match, the last matching branch wins.
			if (item.id.equals(bakCategory)) {
				if (item.isVisible() && item.tag.equals("news")) {
					title = item.title;
					String categoryTag = "0";
					// The item title is looked up among the first seven Newspaper.categoryNames.
					// Its index becomes the press category, which stays "0" when nothing matches.
					for (int i = 0; i < 7; i++) {
						if (title.equals(Newspaper.categoryNames[i])) {
							categoryTag = String.valueOf(i);
						}
					}
					url = CommerceSite.PRESSE.code + "/" + categoryTag;
					continue;
				}
				if (item.isVisible() && item.tag.equals("podcast")) {
					title = CommerceSite.PODCAST.title;
					url = CommerceSite.PODCAST.code + "/blank";
					continue;
				}
				// Visibility is checked only for the news and podcast tags; the remaining tags
				// resolve whether or not the item is visible.
				if (item.tag.equals("Quotidien")) {
					if (item.kind.equals("tree")) {
						title = CommerceSite.VIEPRATIQUE.title;
						url = CommerceSite.VIEPRATIQUE.code + "/blank";
					} else {
						title = item.label;
						url = item.id + "/blank";
					}
					continue;
				}
				if (item.tag.equals("service")) {
					if (item.kind.equals("tree")) {
						title = CommerceSite.SERVICE.title;
						url = CommerceSite.SERVICE.code + "/blank";
					} else {
						title = item.label;
						url = item.id + "/blank";
					}
					continue;
				}
				if (item.tag.equals("rf")) {
					title = CommerceSite.FLUX.title;
					url = CommerceSite.FLUX.code + "/blank";
					continue;
				}
				if (item.tag.equals("Annuaire")) {
					title = CommerceSite.ANNUAIRES.title;
					url = CommerceSite.ANNUAIRES.code + "/blank";
					continue;
				}
				if (item.tag.equals("Commerce")) {
					title = CommerceSite.COMMERCE.title;
					url = CommerceSite.COMMERCE.code + "/blank";
					continue;
				}
				if (item.tag.equals("culture")) {
					title = CommerceSite.CULTURE.title;
					url = CommerceSite.CULTURE.code + "/blank";
					continue;
				}
				if (item.tag.equals("finance")) {
					title = CommerceSite.ECONOMIE.title;
					url = CommerceSite.ECONOMIE.code + "/blank";
					continue;
				}
			}
		}
		// This fallback applies only when no item set a url. Codes starting with "98" go to the
		// commerce page.
		if (url.equals("")) {
			if (bakCategory.startsWith("98")) {
				title = CommerceSite.COMMERCE.title;
				url = CommerceSite.COMMERCE.code + "/blank";
			}
		}
	}
	
	public final boolean isComplete() {
		if (url.equals("") || title.equals("")) {
			return false;
		}
		return true;
	}
}
