package unnamed;

/**
 * An Eole book page: its main section, then a link to its download page with the address of the
 * page's "Télécharger" link (the web version opens the download page, the others the address).
 */
public class EoleDetail extends EoleDetailBase {

	private static final long serialVersionUID = 1L;

	private final String downloadCode;
	private String download = null;

	public EoleDetail() {
		this(DetailType.EOLE_DETAIL, DetailType.EOLEDOWNLOAD);
	}

	protected EoleDetail(DetailType page, DetailType downloadPage) {
		record.name = page.code;
		downloadCode = downloadPage.code;
	}

	@Override
	public final String parseAddress(String page) {
		download = LibraryBookList.downloadLink(page, getSourceUrl());
		return super.parseAddress(page);
	}

	@Override
	protected final String appendFooter(String text) {
		if (download != null)
			text += "\n<a href=\"" + (isHtmlMode() ? "/ilocalisateur/rest/service/" + downloadCode + "/"
					+ TextDecoder.encode(download) : download) + "\">Télécharger le livre</a>";
		return super.appendFooter(text);
	}
}
