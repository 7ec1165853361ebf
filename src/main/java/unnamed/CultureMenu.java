/*
 * Configures MobileMenu with the CULTURE code and title and the item tag "culture".
 */
package unnamed;

public final class CultureMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public CultureMenu() {
		super(CommerceSite.CULTURE.code, CommerceSite.CULTURE.title, "culture",
				CommerceSite.CULTURE.title);
	}
}
