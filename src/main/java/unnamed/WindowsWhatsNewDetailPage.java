/*
 * Chapter page of the Windows what's-new document, linking its top, chapter and section entries
 * over "nouveautes-windows".
 */
package unnamed;

public final class WindowsWhatsNewDetailPage extends DocumentChapterPage {

	private static final long serialVersionUID = 1L;

	public WindowsWhatsNewDetailPage() {
		super(PageEntry.NOUVEAUTESWINDOWS, PageEntry.NOUVEAUTESWINDOWS_DETAIL, PageEntry.NOUVEAUTESWINDOWS_DETAIL_DETAIL, "nouveautes-windows");
	}
}
