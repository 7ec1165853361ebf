/*
 * EoleDownloadPage registered under the Braille download code instead of EOLEDOWNLOAD.
 */
package unnamed;

public final class EoleBrailleDownload extends EoleDownloadPage {

	private static final long serialVersionUID = 1L;

	public EoleBrailleDownload() {
		super(DetailType.EOLEDOWNLOADBRAILLE);
	}
}
