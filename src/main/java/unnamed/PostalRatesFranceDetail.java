/*
 * Detail page of the France table: gives each service's price for the weight argument.
 */
package unnamed;

public final class PostalRatesFranceDetail extends PostalRatesPage {

	private static final long serialVersionUID = 1L;

	public PostalRatesFranceDetail() {
		super(SearchEngine.TARIFSPOSTAUXFRANCE_DETAIL, SearchEngine.TARIFSPOSTAUXFRANCE, SearchEngine.TARIFSPOSTAUXFRANCE_DETAIL);
	}
}
