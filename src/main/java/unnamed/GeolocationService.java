/*
 * Serves one fixed text page telling the client that geolocation is in progress, with a repeat
 * value of 30, no pagination and no XML description; it can be refreshed.
 */
package unnamed;

public final class GeolocationService extends TextPage {
	private static final long serialVersionUID = 1L;
	
	public GeolocationService() {
		super(Mode.PROXIMITE_MENU_GEOLOCALISATION.code,Mode.PROXIMITE_MENU_GEOLOCALISATION.title);
		requestConfig.encoding = "utf-8"; 
		requestConfig.pageSize = 0;  // 0=pas de pagination
	}

	@Override
	public final String buildResponse(String subquery) { 
		// The subquery is ignored, so every call returns the same page.
		return ""
			+"<dalvevoService>\n"
			+"<view>text</view>\n"
			+"<repeat>"+30+"</repeat>\n"
			+"<text>Géolocalisation en cours, patientez</text>\n"
			+"</dalvevoService>";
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
