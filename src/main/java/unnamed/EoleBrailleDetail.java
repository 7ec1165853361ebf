/*
 * Braille book page: EoleDetail linked to the Braille download and headed by EOLEBRAILLE's title.
 */
package unnamed;

public final class EoleBrailleDetail extends EoleDetail {

	private static final long serialVersionUID = 1L;

	public EoleBrailleDetail() {
		super(DetailType.EOLEBRAILLE_DETAIL, DetailType.EOLEDOWNLOADBRAILLE);
		record.value = DetailType.EOLEBRAILLE.description + "\n";
	}
}
