/*
 * Configures MobileMenu for the ANNUAIRES page with the tag "Annuaire". It lists categories until
 * a code is chosen, then lists that code's sources.
 */
package unnamed;

public final class DirectoryMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public DirectoryMenu() {
		super(CommerceSite.ANNUAIRES.code, CommerceSite.ANNUAIRES.title, "Annuaire",
				CommerceSite.ANNUAIRES.title);
	}

	@Override
	public final String getContent() {
		return (isUnfiltered()? buildCategories() : buildSources());
	}
}
