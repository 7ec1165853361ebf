/*
 * Shows one commune's record from geo.api.gouv.fr. The constructor sets the address, with %1 for
 * the INSEE code, the UTF-8 encoding and the JSON kind. searchList parses the answer with Jackson
 * and renders a heading over a list of fields. An answer that cannot be parsed, or that has no
 * name, gives an empty string.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The record of a commune (argument: its INSEE code): postcodes, department, region, population
 * and area.
 */
public final class CommuneDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public CommuneDetailPage() {
		super(SearchEngine.COMMUNE_DETAIL.code, SearchEngine.COMMUNE.value + "\n");
		record.kind = String.valueOf(ContentType.JSON.ordinal());
		requestConfig.setUrl(
				"https://geo.api.gouv.fr/communes/%1?fields=nom,code,codesPostaux,population,surface,departement,region");
		requestConfig.encoding = "utf-8";
	}

	@Override
	public String searchList(String json) {
		JsonNode commune;
		try {
			commune = new ObjectMapper().readTree(json);
		} catch (Exception e) {
			return "";
		}
		// Jackson's path on an absent field gives a missing node whose text is "", so a commune
		// that is not found ends here.
		if (commune.path("nom").asText().equals(""))
			return "";
		StringBuilder postcodes = new StringBuilder();
		// The postcodes are joined with ", ", so ["73000","73010"] gives "73000, 73010".
		for (JsonNode postcode : commune.path("codesPostaux"))
			postcodes.append(postcodes.length() == 0 ? "" : ", ").append(postcode.asText());
		// The French format groups thousands and uses a decimal comma, so a surface of 2105
		// hectares becomes "21,05" km².
		NumberFormat number = NumberFormat.getInstance(Locale.FRENCH);
		JsonNode department = commune.path("departement");
		// The area is given in hectares.
		return HtmlWrapper.wrapH1(commune.path("nom").asText())
				+ HtmlWrapper.wrapUl(HtmlWrapper.wrapLi("Code INSEE : " + commune.path("code").asText())
						+ HtmlWrapper.wrapLi("Code postal : " + postcodes)
						+ HtmlWrapper.wrapLi("Département : " + department.path("nom").asText() + " ("
								+ department.path("code").asText() + ")")
						+ HtmlWrapper.wrapLi("Région : " + commune.path("region").path("nom").asText())
						+ HtmlWrapper.wrapLi("Population : " + number.format(commune.path("population").asLong()) + " habitants")
						+ HtmlWrapper.wrapLi("Superficie : " + number.format(commune.path("surface").asDouble() / 100) + " km²"));
	}
}
