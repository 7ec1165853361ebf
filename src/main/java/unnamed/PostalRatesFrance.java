/*
 * List page of the France rate table; each band opens PostalRatesFranceDetail.
 */
package unnamed;

public final class PostalRatesFrance extends PostalRatesPage {

	private static final long serialVersionUID = 1L;

	public PostalRatesFrance() {
		super(SearchEngine.TARIFSPOSTAUXFRANCE, SearchEngine.TARIFSPOSTAUXFRANCE, SearchEngine.TARIFSPOSTAUXFRANCE_DETAIL);
	}
}
