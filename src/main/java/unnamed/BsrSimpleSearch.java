/*
 * Searches BSR books by text alone, without BsrSearch's genre parameter.
 */
package unnamed;

public final class BsrSimpleSearch extends BsrSearch {

	private static final long serialVersionUID = 1L;

	public BsrSimpleSearch() {
		super(DetailType.BSRRECHERCHESIMPLE, "https://www.bibliothequesonore.ch/recherche?texte=%1");
	}
}
