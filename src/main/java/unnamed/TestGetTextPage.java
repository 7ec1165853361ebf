package unnamed;

/** The GET test answering the page cut down to its text. */
public final class TestGetTextPage extends TestGetPage {

	private static final long serialVersionUID = 1L;

	public TestGetTextPage() {
		super(PageEntry.TESTGET_TEXT, "4", false);
	}
}
