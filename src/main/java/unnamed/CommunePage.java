/*
 * Lists the communes matching a query from geo.api.gouv.fr, each entry valued with its INSEE code
 * for the COMMUNE_DETAIL page. getUrl picks a search by postcode or by name. searchList turns the
 * JSON array into counted items.
 */
package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The communes of France matching a name or a postcode, each opening its record (INSEE code).
 */
public final class CommunePage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private static final String API = "https://geo.api.gouv.fr/communes?fields=nom,code,codesPostaux,departement&";

	public CommunePage() {
		super(SearchEngine.COMMUNE.code, SearchEngine.COMMUNE_DETAIL.code, SearchEngine.COMMUNE.value);
		item.kind = String.valueOf(ContentType.JSON.ordinal());
		requestConfig.setUrl(API + "nom=%1&boost=population&limit=30");
		requestConfig.encoding = "utf-8";
	}

	/** Five digits are a postcode, anything else a name. */
	@Override
	public String getUrl() {
		// With no argument the query is "", which falls to the name search.
		String query = arguments == null || arguments.length == 0 ? "" : arguments[0].trim();
		// "73000" gives API+"codePostal=73000", with no limit. Any other query keeps the name
		// address, with its spaces turned into '+'.
		return query.matches("\\d{5}") ? API + "codePostal=" + query : super.getUrl().trim().replace(' ', '+');
	}

	@Override
	public String searchList(String json) {
		// When handled is set, the input is returned unchanged.
		if (handled)
			return json;
		int count = 0;
		try {
			for (JsonNode commune : new ObjectMapper().readTree(json)) {
				StringBuilder postcodes = new StringBuilder();
				for (JsonNode postcode : commune.path("codesPostaux"))
					postcodes.append(' ').append(postcode.asText());
				// The label is the name, each postcode after a space, then the department, as in
				// "Chambéry, 73000, Savoie".
				addItem(commune.path("nom").asText() + "," + postcodes + ", " + commune.path("departement").path("nom").asText(),
						commune.path("code").asText());
				count++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// With no commune, which includes a parse failure before the first item, the list is
		// cleared and the body is returned.
		if (count == 0) {
			sourceState.list = null;
			return outputSettings.body;
		}
		// Gives "1 commune" but "3 communes".
		return formatResult(count + " commune" + (count > 1 ? "s" : ""));
	}
}
