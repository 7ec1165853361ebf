/*
 * List page of the international rate table; each band opens PostalRatesInternationalDetail.
 */
package unnamed;

public final class PostalRatesInternational extends PostalRatesPage {

	private static final long serialVersionUID = 1L;

	public PostalRatesInternational() {
		super(SearchEngine.TARIFSPOSTAUXINTERNATIONAL, SearchEngine.TARIFSPOSTAUXINTERNATIONAL, SearchEngine.TARIFSPOSTAUXINTERNATIONAL_DETAIL);
	}
}
