/*
 * List page of the Colissimo rate table; each weight band opens PostalRatesColissimoDetail.
 */
package unnamed;

public final class PostalRatesColissimo extends PostalRatesPage {

	private static final long serialVersionUID = 1L;

	public PostalRatesColissimo() {
		super(SearchEngine.TARIFSPOSTAUXCOLISSIMO, SearchEngine.TARIFSPOSTAUXCOLISSIMO, SearchEngine.TARIFSPOSTAUXCOLISSIMO_DETAIL);
	}
}
