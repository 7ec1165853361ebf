package unnamed;

/**
 * Meteo France forecast page.
 * The location given as argument is sent as the search query;
 * "paris" is replaced by its postal code, and an argument starting
 * with http:// is used directly as the search url.
 */
public final class MeteoFranceForecast extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private String sourceName; private String searchUrl; private String [] queryParams;
	public MeteoFranceForecast() {
		sourceName = DeliveryMode.METEOFRANCE.title;
		searchUrl = "http://www.meteofrance.com/recherche/resultats";
		queryParams = new String [] {"facet=previsions_metropole", "lieuId=", "lieuType=", "search-type=previsions", "query"};
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		item.name = DeliveryMode.METEOFRANCE.code;
		item.derivedName = DeliveryMode.METEOFRANCE.code;
		item.value = sourceName;
		config.setSearchUrl(searchUrl);
		config.setParams(queryParams);
		config.type = "1";
	}
	@Override
	public final void setParameters(String [] arguments) {
		if (arguments.length == 1) {
			String argument = arguments[0];
			argument = argument.toLowerCase();
			if (argument.equals("paris")) { arguments[0] = "75001"; }
			else if (argument.startsWith("http://")) { //use the given url directly
				config.setSearchUrl(arguments[0]);
				config.type="4";
				config.addParams(new String [] {"%1"});
				config.minCount = 1;
			}
		}
		super.setParameters(arguments);
	}
	@Override
	public final boolean isCacheable() {
		return false;
	}
	@Override
	public final boolean isWithoutPlayer() {
		return true;
	}
}
