/*
 * Section page of the "aide-mobile" document under PageEntry.MOBILE_AIDE_DETAIL_DETAIL.
 */
package unnamed;

public final class MobileHelpDetailDetailPage extends DocumentSectionPage {

	private static final long serialVersionUID = 1L;

	public MobileHelpDetailDetailPage() {
		super(PageEntry.MOBILE_AIDE_DETAIL_DETAIL, "aide-mobile");
	}
}
