/*
 * A ProgAccessDetailPage given NVDA_DETAIL's code and the NVDA entry's value.
 */
package unnamed;

public final class NvdaDetailPage extends ProgAccessDetailPage {

	private static final long serialVersionUID = 1L;

	public NvdaDetailPage() {
		super(SearchEngine.NVDA_DETAIL.code, SearchEngine.NVDA.value);
	}
}
