package unnamed;

/**
 * The press menu of the mobile version: the newspapers, then the pages of the one chosen
 * (MobileMenu.buildPages).
 */
public final class PressMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;

	public PressMenu() {
		super(CommerceSite.PRESSE.code, CommerceSite.PRESSE.title, Newspaper.getNewsKey(), CommerceSite.PRESSE.title);
	}
}
