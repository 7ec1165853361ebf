package unnamed;

/**
 * The musician bank entry (PageEntry.BANK_MUSICIEN): a POST test under its own title. It shares its
 * code with TESTPOST, which PageFactory tests first, so the factory never builds it.
 */
public final class MusicianBankPage extends TestGetPage {

	private static final long serialVersionUID = 1L;

	public MusicianBankPage() {
		super(PageEntry.BANK_MUSICIEN, "1", true);
	}
}
