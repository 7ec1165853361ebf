package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * A track (argument: its id, or its address ending with it): title, artist, album and length, and
 * in the web version the player of its extract.
 */
public final class DeezerDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public DeezerDetailPage() {
		super(DetailKind.DEEZER_DETAIL.code, DetailKind.DEEZER_DETAIL.value + "\n");
		record.kind = String.valueOf(ContentType.JSON.ordinal());
		requestConfig.setUrl("https://api.deezer.com/track/");
		requestConfig.encoding = "utf-8";
	}

	/** The track's id: the digits ending the argument. */
	@Override
	public String getUrl() {
		String id = arguments == null || arguments.length == 0 ? "" : arguments[0].replaceAll("^.*?(\\d+)\\D*$", "$1");
		return requestConfig.getUrl() + id;
	}

	@Override
	public String searchList(String json) {
		JsonNode track;
		try {
			track = new ObjectMapper().readTree(json);
		} catch (Exception e) {
			return "";
		}
		String title = track.path("title").asText();
		if (title.equals(""))
			return "";
		int length = track.path("duration").asInt();
		String preview = track.path("preview").asText();
		String player = isHtmlMode() && !preview.equals("") ? "<audio controls src=\"" + preview + "\"></audio>" : "";
		return HtmlWrapper.wrapH1(title) + player
				+ HtmlWrapper.wrapUl(HtmlWrapper.wrapLi("Artiste : " + track.path("artist").path("name").asText())
						+ HtmlWrapper.wrapLi("Album : " + track.path("album").path("title").asText())
						+ HtmlWrapper.wrapLi("Durée : " + length / 60 + " min " + length % 60 + " s"));
	}

	@Override
	public boolean isHtmlOnly() {
		return isHtmlMode();
	}
}
