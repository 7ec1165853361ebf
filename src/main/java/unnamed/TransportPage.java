/*
 * Sets up a fixed text page: ISO-8859-1 decoding, record name and title, and flags marking it
 * primary, local rather than remote, and selectable.
 */
package unnamed;

public final class TransportPage extends ConnexionSearch {
	private static final long serialVersionUID = 1L;
	
	private String transportUrl =  "https://service.example/page/transport-proximite.txt";
	
	public TransportPage() {
		this.requestConfig.setUrl(transportUrl);
		this.requestConfig.charset = "iso-8859-1";
		super.record.name = ServiceCode.TRANSPORT.code;
		super.record.value = ServiceCode.TRANSPORT.title;
	}
	
	@Override
	public final boolean isPrimary() {
		return true;
	}
	
	@Override
	public final boolean isRemote() {
		return false;
	}
	
	@Override
	public final boolean isSelectable() {
		return true;
	}
}
