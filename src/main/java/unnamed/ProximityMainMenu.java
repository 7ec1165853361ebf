/*
 * Builds the proximity menu with two fixed entries, one leading to geolocation and one to the
 * address-based proximity menu. They are rendered under the title "A proximité", with no
 * pagination and no XML description.
 */
package unnamed;

public final class ProximityMainMenu extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	public ProximityMainMenu() {
		super(Mode.PROXIMITE_MENU_MOBILE.code, Mode.PROXIMITE_MENU_MOBILE.code, Mode.PROXIMITE_MENU_MOBILE.title);
		config.encoding = "utf-8"; 
		config.pageSize = 0;  // 0=pas de pagination
	}
	@Override
	public final String buildResponse(String subquery) {
		addItemFull("Me géolocaliser","","",Mode.PROXIMITE_MENU_GEOLOCALISATION.code);
		addItemFull("A partir d'une adresse","","",Mode.PROXIMITE_MENU.code);
		return super.renderOutput("A proximité");
	}
	@Override
	public final void initDescription() {
		logRequest();
		description  = "***** no xml is needed *****";
	}
	
	@Override
	public final boolean isRefreshable() {
		return true;
	}
}
