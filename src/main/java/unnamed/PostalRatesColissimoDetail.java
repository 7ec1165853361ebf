/*
 * Detail page of the Colissimo table: gives each service's price for the weight argument.
 */
package unnamed;

public final class PostalRatesColissimoDetail extends PostalRatesPage {

	private static final long serialVersionUID = 1L;

	public PostalRatesColissimoDetail() {
		super(SearchEngine.TARIFSPOSTAUXCOLISSIMO_DETAIL, SearchEngine.TARIFSPOSTAUXCOLISSIMO, SearchEngine.TARIFSPOSTAUXCOLISSIMO_DETAIL);
	}
}
