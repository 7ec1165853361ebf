/*
 * Top page of the Windows documentation, built from the "doc-windows" document.
 */
package unnamed;

public final class WindowsDocPage extends DocumentPage {

	private static final long serialVersionUID = 1L;

	public WindowsDocPage() {
		super(PageEntry.DOCWINDOWS, "doc-windows");
	}
}
