package unnamed;

/**
 * The news kept up to date on the server (latest entries, podcasts, newspapers), shown as the flash
 * info bulletin is.
 */
public final class WhatsNewPage extends FlashPage {

	private static final long serialVersionUID = 1L;

	public WhatsNewPage() {
		record.name = PageEntry.NOUVEAUTES.code;
		record.value = PageEntry.NOUVEAUTES.title + "\n";
		requestConfig.setUrl("protect/page/nouveautes.txt");
	}
}
