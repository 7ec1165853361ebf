/*
 * Loads a line-based text file and shows it as a custom list.
 */
package unnamed;

public final class ViaPage extends ApiSearch {
	private static final long serialVersionUID = 1L;
	
	private String viaPath = "protect/page/via.txt";
	
	public ViaPage() {
		super();
		super.record.name = ExternalService.VIA.code;
		super.record.derivedName = ExternalService.VIA.code;
		super.record.value = ExternalService.VIA.title;
		// The kind is stored as the ordinal of LIST_CUSTOM written as a string.
		super.record.kind = String.valueOf(ListType.LIST_CUSTOM.ordinal());
		this.requestConfig.setUrl(viaPath);
	}
	
	@Override
	public final String searchList(final String content) {
		// The first line becomes the heading and each later line a list item marked "*", e.g.
		// Title\nA\nB gives heading Title with items A and B.
		String[] ct = content.split("\n"), head = new String[]{"Aucun r\u00e9sultat"};
		if (ct.length > 0) {
			head[0] = ct[0];
			for (int i = 1; i < ct.length; i++) {
				this.addItem(ct[i], "*");
			}
		}
		return this.renderOutput(head[0]);
	}
	
	@Override
	public final boolean isSelectable() {
		return true;
	}
}
