/*
 * Lists the stations of an RER line from a JSON schedule service. setArgs records the line letter
 * that fills the address's %1. searchList reads result.stations and adds one entry per station,
 * with value line!!name, for the detail page.
 */
package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The stations of RER line A or B, each leading to its next trains (RerDetailPage).
 */
public final class RerLinePage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private String url = "https://api-ratp.schedules.example/v3/stations/rers/%1";

	private String line = "A";

	public RerLinePage() {
		super(Mode.BUSRATP.code, ServiceUrl.RERRATP_DETAIL.code, Mode.BUSRATP.title);
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		requestConfig.setUrl(url);
		config.pageSize = 0;
	}

	@Override
	public final void setArgs(String[] lines) {
		// Only a lone argument is taken as the line. It is trimmed and upper-cased in place, so "b
		// " becomes "B" both here and in the arguments passed on.
		if (lines.length == 1) {
			line = lines[0].trim().toUpperCase();
			lines[0] = line;
		}
		super.setArgs(lines);
	}

	@Override
	public final String searchList(String json) {
		if (handled)
			return json;
		int count = 0;
		try {
			for (JsonNode station : new ObjectMapper().readTree(json).path("result").path("stations")) {
				addItem(station.path("name").asText(), line + "!!" + station.path("name").asText());
				count++;
			}
		} catch (Exception e) {
			// Unreadable JSON counts as no station at all.
			count = 0;
		}
		messagePage.title = "";
		if (count == 0) {
			// With no station, the list code is cleared and the RATP error text is returned.
			sourceState.list = null;
			return getErrorText("error.ratp");
		}
		// For example, with line A and 12 stations this gives "RER A, 12 gares, choisissez votre
		// gare".
		return renderOutput("RER " + line + ", " + count + " gares, choisissez votre gare");
	}

	@Override
	public final boolean hasBackLink() {
		return true;
	}
}
