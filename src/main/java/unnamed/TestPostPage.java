package unnamed;

/** The POST test: the arguments after the address are posted as name/value pairs. */
public final class TestPostPage extends TestGetPage {

	private static final long serialVersionUID = 1L;

	public TestPostPage() {
		super(PageEntry.TESTPOST, "1", true);
	}
}
