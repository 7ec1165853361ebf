/*
 * Configures MobileMenu for the INFO page with the tag "c17". It shows categories until a code is
 * chosen, then that code's sources.
 */
package unnamed;

public final class InfoMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public InfoMenu() {
		super(CommerceSite.INFO.code, CommerceSite.INFO.title, "c17",
				CommerceSite.INFO.title);
	}

	@Override
	public final String getContent() {
		return (isUnfiltered()? buildCategories() : buildSources());
	}
}
