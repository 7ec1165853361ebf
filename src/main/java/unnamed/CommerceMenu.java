/*
 * Configures MobileMenu with the COMMERCE code and title and the item tag "Commerce".
 */
package unnamed;

public final class CommerceMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public CommerceMenu() {
		super(CommerceSite.COMMERCE.code, CommerceSite.COMMERCE.title, "Commerce",
				CommerceSite.COMMERCE.title);
	}
}
