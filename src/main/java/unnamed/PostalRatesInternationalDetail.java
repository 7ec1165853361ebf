/*
 * Detail page of the international table: gives each service's price for the weight argument.
 */
package unnamed;

public final class PostalRatesInternationalDetail extends PostalRatesPage {

	private static final long serialVersionUID = 1L;

	public PostalRatesInternationalDetail() {
		super(SearchEngine.TARIFSPOSTAUXINTERNATIONAL_DETAIL, SearchEngine.TARIFSPOSTAUXINTERNATIONAL, SearchEngine.TARIFSPOSTAUXINTERNATIONAL_DETAIL);
	}
}
