package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The text read in an image (argument: the image's address) by the OCR.space service, with the
 * key of the setting key.ocrspace.
 */
public final class OcrPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public OcrPage() {
		super(SearchEngine.OCR.code, SearchEngine.OCR.value + "\n");
		record.kind = String.valueOf(ContentType.JSON.ordinal());
		requestConfig.setUrl("https://api.ocr.space/parse/imageurl?language=fre&apikey=key.ocrspace&url=%1");
		requestConfig.encoding = "utf-8";
	}

	@Override
	public String getUrl() {
		String key = ConfigFile.getSetting("key.ocrspace");
		return super.getUrl().replace("key.ocrspace", key == null ? "" : key);
	}

	/** The text of each page of the image, a line per line read; the service's message when it read nothing. */
	@Override
	public String searchList(String json) {
		JsonNode answer;
		try {
			answer = new ObjectMapper().readTree(json);
		} catch (Exception e) {
			return "";
		}
		StringBuilder text = new StringBuilder();
		for (JsonNode page : answer.path("ParsedResults"))
			text.append(page.path("ParsedText").asText());
		String lines = text.toString().replace("\r", "").trim();
		if (lines.equals(""))
			return "<p>" + answer.path("ErrorMessage").toString().replaceAll("[\\[\\]\"]", "") + "</p>";
		return "<p>" + lines.replace("\n", "\n<br />") + "</p>";
	}
}
