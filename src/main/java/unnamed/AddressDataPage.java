/*
 * Looks up an address through a JSON search service and lists each match as an entry whose value
 * is "lat,lon". setArguments keeps a single argument's decoded, trimmed text for the messages and
 * re-encodes it for searchUrl's %1. searchList then adds one entry per feature and heads the list
 * with the count, or answers with a no-result sentence.
 */
package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Searches an address in the national address base; each address found leads to the services
 * around it (ProximityMenuService, given "lat,lon").
 */
public final class AddressDataPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://api-adresse.data.gouv.fr/search/?q=%1&limit=10";

	private String address = "";

	private TextDecoder decoder = new TextDecoder();

	public AddressDataPage() {
		super(ServiceUrl.ADRESSEDATA.code, ServiceUrl.PROXIMITE_MENU.code, ServiceUrl.ADRESSEDATA.title);
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		requestConfig.setUrl(searchUrl);
		config.pageSize = 0;
	}

	@Override
	public final void setArguments(String[] args) {
		if (args.length == 1) {
			address = decoder.decodeUrl(args[0]).trim();
			// Each %20 the encoding yields becomes "+", so "rue de Paris" reaches the query as
			// "rue+de+Paris".
			args = new String[] { TextDecoder.encode(address).replace("%20", "+") };
		}
		super.setArguments(args);
	}

	@Override
	public final String searchList(String json) {
		if (handled)
			return json;
		int count = 0;
		try {
			for (JsonNode feature : new ObjectMapper().readTree(json).path("features")) {
				JsonNode point = feature.path("geometry").path("coordinates");
				// GeoJSON gives the longitude first
				addItem(feature.path("properties").path("label").asText(), point.path(1).asText() + "," + point.path(0).asText());
				count++;
			}
		} catch (Exception e) {
			// Unparseable JSON is answered like an empty result.
			count = 0;
		}
		messagePage.title = "";
		if (count == 0) {
			sourceState.list = null;
			return "Aucune adresse trouvée pour " + address;
		}
		return renderOutput(count + (count > 1 ? " adresses" : " adresse") + " pour " + address
				+ ", choisissez la vôtre pour voir les services à proximité");
	}
}
