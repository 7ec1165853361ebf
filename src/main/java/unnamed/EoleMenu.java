/*
 * LibraryMenu for Eole, given the search, simple search, news, Braille and account-login pages.
 */
package unnamed;

public final class EoleMenu extends LibraryMenu {

	private static final long serialVersionUID = 1L;

	public EoleMenu() {
		super(DetailType.EOLE_MENU, DetailType.EOLE, DetailType.EOLERECHERCHESIMPLE, DetailType.EOLENEWS,
				DetailType.EOLEBRAILLE, DetailType.IEOLEUSER);
	}
}
