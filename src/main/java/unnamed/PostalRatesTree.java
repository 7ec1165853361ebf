package unnamed;

import java.util.Arrays;

/**
 * The postal rate pages, in the order PageFactory builds them by category: 0 France,
 * 1 international, 2 Colissimo.
 */
public final class PostalRatesTree extends FlashPage {
	private static final long serialVersionUID = 1L;

	public PostalRatesTree() {
		super(SearchEngine.TARIFSPOSTAUXTREE.code, SearchEngine.TARIFSPOSTAUXTREE.value, Arrays.asList(
				SearchEngine.TARIFSPOSTAUXFRANCE.code, SearchEngine.TARIFSPOSTAUXFRANCE.value,
				SearchEngine.TARIFSPOSTAUXINTERNATIONAL.code, SearchEngine.TARIFSPOSTAUXINTERNATIONAL.value,
				SearchEngine.TARIFSPOSTAUXCOLISSIMO.code, SearchEngine.TARIFSPOSTAUXCOLISSIMO.value));
	}
}
