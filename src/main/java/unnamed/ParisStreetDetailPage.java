package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * What the list of the streets of Paris says of one street (its name as ParisStreetPage gives it):
 * one line per text or number field, the geometry left out.
 */
public final class ParisStreetDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;

	private TextDecoder decoder = new TextDecoder();

	public ParisStreetDetailPage() {
		super(ServiceUrl.RUEDEPARIS_DETAIL.code, ServiceUrl.RUEDEPARIS_DETAIL.title + "\n");
		requestConfig.setUrl(ParisStreetPage.RECORDS + "?where=%1&limit=1");
	}

	@Override
	public final void setArguments(String[] args) {
		// a double-quoted literal; the quote reaches the site as %22 (the address is decoded twice before it goes)
		if (args.length == 1)
			args = new String[] { TextDecoder.encode("typo=\"" + decoder.decodeUrl(args[0]).trim() + "\"").replace("%20", "+").replace("%22", "%252522") };
		super.setArguments(args);
	}

	@Override
	public final String buildResponse(String json) {
		if (handled)
			return json;
		StringBuilder page = new StringBuilder();
		try {
			JsonNode record = new ObjectMapper().readTree(json).path("results").path(0);
			for (Iterator<Map.Entry<String, JsonNode>> i = record.getFields(); i.hasNext();) {
				Map.Entry<String, JsonNode> field = i.next();
				if (field.getValue().isValueNode() && !field.getValue().isNull() && !field.getValue().asText().trim().equals(""))
					page.append("#*").append(field.getKey()).append(" : ").append(field.getValue().asText().trim());
			}
		} catch (Exception e) {
			page.setLength(0);
		}
		return page.length() == 0 ? "Rue introuvable" : page.toString();
	}
}
