/*
 * Document page for "aide-mobile" under PageEntry.MOBILE_AIDE.
 */
package unnamed;

public final class MobileHelpPage extends DocumentPage {

	private static final long serialVersionUID = 1L;

	public MobileHelpPage() {
		super(PageEntry.MOBILE_AIDE, "aide-mobile");
	}
}
