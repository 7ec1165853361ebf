/*
 * A ProgAccessPresentationPage given NVDA_PRESENTATION's code and value, plus the fixed address of
 * the NVDA about page.
 */
package unnamed;

public final class NvdaPresentationPage extends ProgAccessPresentationPage {

	private static final long serialVersionUID = 1L;

	public NvdaPresentationPage() {
		super(SearchEngine.NVDA_PRESENTATION.code, SearchEngine.NVDA_PRESENTATION.value, "https://www.nvaccess.org/about-nvda/");
	}
}
