/*
 * Reads the BSR news page with BsrSearch's filters and no argument.
 */
package unnamed;

public final class BsrNews extends BsrSearch {

	private static final long serialVersionUID = 1L;

	public BsrNews() {
		super(DetailType.BSRNEWS, "https://www.bibliothequesonore.ch/nouveautes");
	}
}
