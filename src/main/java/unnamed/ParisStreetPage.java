package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Searches a street in the list of the streets of Paris (open data of the city); each street found
 * leads to what the list says of it (ParisStreetDetailPage).
 */
public final class ParisStreetPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	static final String RECORDS = "https://opendata.paris.fr/api/explore/v2.1/catalog/datasets/denominations-emprises-voies-actuelles/records";

	private String street = "";

	private TextDecoder decoder = new TextDecoder();

	public ParisStreetPage() {
		super(ServiceUrl.RUEDEPARIS.code, ServiceUrl.RUEDEPARIS_DETAIL.code, ServiceUrl.RUEDEPARIS.title);
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		requestConfig.setUrl(RECORDS + "?where=%1&limit=20");
		config.pageSize = 0;
	}

	@Override
	public final void setArguments(String[] args) {
		arguments = args;
		if (args.length == 1 && !handleForm()) {
			// a double-quoted literal; the quote reaches the site as %22 (the address is decoded twice before it goes)
			street = decoder.decodeUrl(args[0]).trim();
			args = new String[] { TextDecoder.encode("search(typo, \"" + street + "\")").replace("%20", "+").replace("%22", "%252522") };
		}
		super.setArguments(args);
	}

	@Override
	public final String searchList(String json) {
		if (handled)
			return json;
		int count = 0;
		try {
			for (JsonNode record : new ObjectMapper().readTree(json).path("results")) {
				String name = record.path("typo").asText();
				String district = record.path("arrdt").asText();
				addItem(district.equals("") ? name : name + ", " + district, name);
				count++;
			}
		} catch (Exception e) {
			count = 0;
		}
		messagePage.title = "";
		if (count == 0) {
			sourceState.list = null;
			return "Aucune rue de Paris trouvée pour " + street;
		}
		return renderOutput(count + (count > 1 ? " rues" : " rue") + " pour " + street);
	}
}
