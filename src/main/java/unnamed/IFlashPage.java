package unnamed;

/** The other flash info bulletin (PageEntry.IFLASH), kept on the server as FlashPage's. */
public final class IFlashPage extends FlashPage {

	private static final long serialVersionUID = 1L;

	public IFlashPage() {
		record.name = PageEntry.IFLASH.code;
		record.value = PageEntry.IFLASH.title + "\n";
		requestConfig.setUrl("protect/page/iflash.txt");
	}
}
