/*
 * Sets up a fixed text page: ISO-8859-1 decoding, record name and title, and flags marking it
 * primary, local rather than remote, and selectable.
 */
package unnamed;

public final class HelpGuidePage extends ConnexionSearch {
	private static final long serialVersionUID = 1L;
	
	private String helpUrl =  "https://service.example/page/aide-guidage.txt";
	
	public HelpGuidePage() {
		this.requestConfig.setUrl(helpUrl);
		this.requestConfig.charset = "iso-8859-1";
		super.record.name = ServiceCode.AIDEGUIDAGE.code;
		super.record.value = ServiceCode.AIDEGUIDAGE.title;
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
