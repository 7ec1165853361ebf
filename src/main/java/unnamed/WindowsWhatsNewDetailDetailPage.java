/*
 * Section page of the Windows what's-new document, read from "nouveautes-windows".
 */
package unnamed;

public final class WindowsWhatsNewDetailDetailPage extends DocumentSectionPage {

	private static final long serialVersionUID = 1L;

	public WindowsWhatsNewDetailDetailPage() {
		super(PageEntry.NOUVEAUTESWINDOWS_DETAIL_DETAIL, "nouveautes-windows");
	}
}
