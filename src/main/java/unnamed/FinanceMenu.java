/*
 * Builds a finance menu on top of MobileMenu, with its own category list that links every visible,
 * labelled item tagged "finance".
 */
package unnamed;

public final class FinanceMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public FinanceMenu() {
		super(CommerceSite.ECONOMIE.code, CommerceSite.ECONOMIE.title, "finance",
				CommerceSite.ECONOMIE.title);
	}

	@Override
	public final String buildCategories() {
		String filter = "finance";
		PageBuilder catPages = new PageBuilder(CommerceSite.ECONOMIE.code,
				"list");
		catPages.title = CommerceSite.ECONOMIE.title;
		int menuIndex = 0;
		for (Item item : Item.values()) {
			if (item.isVisible()) {
				// Unlike MobileMenu.buildCategories, item.kind is ignored here, so every match
				// links to item.id with "0" rather than under the base path.
				if (item.tag.equals(filter)) {
					if (!item.label.equals("")) {
						catPages.addLink(((++menuIndex) + ". " + item.label),
								item.id, "0");
					}
				}
			}
		}
		return catPages.buildMobile(CommerceSite.ACCUEIL.code + "/0",
				"Retour Menu");
	}
}
