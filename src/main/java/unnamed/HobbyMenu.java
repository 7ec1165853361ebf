/*
 * Configures MobileMenu for the HOBBY page with the tag "Hobby". It shows categories until a code
 * is chosen, then that code's sources.
 */
package unnamed;

public final class HobbyMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public HobbyMenu() {
		super(CommerceSite.HOBBY.code, CommerceSite.HOBBY.title, "Hobby",
				CommerceSite.HOBBY.title);
	}

	@Override
	public final String getContent() {
		return (isUnfiltered()? buildCategories() : buildSources());
	}
}
