/*
 * A document page tied to PageEntry.NOUVEAUTESWINDOWS under the name "nouveautes-windows".
 */
package unnamed;

public final class WindowsWhatsNewPage extends DocumentPage {

	private static final long serialVersionUID = 1L;

	public WindowsWhatsNewPage() {
		super(PageEntry.NOUVEAUTESWINDOWS, "nouveautes-windows");
	}
}
