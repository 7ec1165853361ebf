/*
 * Builds the BSR library menu, handing its five DetailType entries to LibraryMenu.
 */
package unnamed;

public final class BsrMenu extends LibraryMenu {

	private static final long serialVersionUID = 1L;

	public BsrMenu() {
		super(DetailType.BSR_MENU, DetailType.BSR, DetailType.BSRRECHERCHESIMPLE, DetailType.BSRNEWS,
				DetailType.IBSRUSER);
	}
}
