/*
 * Section page of the Windows documentation, read from the "doc-windows" document.
 */
package unnamed;

public final class WindowsDocDetailDetailPage extends DocumentSectionPage {

	private static final long serialVersionUID = 1L;

	public WindowsDocDetailDetailPage() {
		super(PageEntry.DOCWINDOWS_DETAIL_DETAIL, "doc-windows");
	}
}
