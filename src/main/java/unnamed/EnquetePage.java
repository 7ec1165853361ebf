package unnamed;

/** The national inquiry on digital uses and needs: PageEntry's text. */
public final class EnquetePage extends InfoPage {

	private static final long serialVersionUID = 1L;

	public EnquetePage() {
		super(PageEntry.ENQUETE, null);
	}
}
