/*
 * Chapter page of "aide-mobile", given the help, chapter and section entries in that order.
 */
package unnamed;

public final class MobileHelpDetailPage extends DocumentChapterPage {

	private static final long serialVersionUID = 1L;

	public MobileHelpDetailPage() {
		super(PageEntry.MOBILE_AIDE, PageEntry.MOBILE_AIDE_DETAIL, PageEntry.MOBILE_AIDE_DETAIL_DETAIL, "aide-mobile");
	}
}
