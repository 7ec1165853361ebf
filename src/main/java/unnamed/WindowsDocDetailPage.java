/*
 * Chapter page of the Windows documentation, linking its top, chapter and section entries over
 * "doc-windows".
 */
package unnamed;

public final class WindowsDocDetailPage extends DocumentChapterPage {

	private static final long serialVersionUID = 1L;

	public WindowsDocDetailPage() {
		super(PageEntry.DOCWINDOWS, PageEntry.DOCWINDOWS_DETAIL, PageEntry.DOCWINDOWS_DETAIL_DETAIL, "doc-windows");
	}
}
