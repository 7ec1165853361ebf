package unnamed;

/**
 * The news of the NVDA screen reader.
 */
public final class NvdaPage extends ProgAccessPage {

	private static final long serialVersionUID = 1L;

	public NvdaPage() {
		super(SearchEngine.NVDA.code, SearchEngine.NVDA_DETAIL.code, SearchEngine.NVDA_PRESENTATION.code,
				SearchEngine.NVDA.value, "https://www.nvaccess.org/feed/");
	}
}
