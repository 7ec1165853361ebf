/*
 * Serves one podcast link taken from the first argument, rendered by mode: the raw source in
 * article mode, a download link with an audio player in HTML mode, and a labelled player
 * otherwise. In HTML mode, load only sets record fields and skips the fetch.
 */
package unnamed;

public class PodcastRestService extends AbstractVideoSource {

	private static final long serialVersionUID = 1L;

	public PodcastRestService() {
		super("8", new String[] { "%1" }, 1);
		record.kind = String.valueOf(ContentType.TEXT.ordinal());
		messagePage = new MessagePage();
	}

	@Override
	public final String buildResults(String source) {
		if (isArticleMode()) {
			return source;
		} else if (isHtmlMode()) {
			pageBuilder.showHeader = true;
			// args[0] holds the link after setArguments cut it at a single +; null yields an empty
			// page.
			String link = args[0];
			if (link != null) {
				// The link is escaped for the double-quoted href but passed to the player builder
				// unchanged.
				String s = "<p><a href=\"" + escapeHtml(link) + "\">T\u00e9l\u00e9chargez le podcast</a></p>";
				return s + SearchPageBuilder.buildAudioPlayer(link);
			} else {
				return "";
			}
		} else {
			return PageBuilder.buildAudioPlayer("Ecouter", args[0], "Podcast");
		}
	}

	@Override
	public final void load() throws ConnectionException {
		if (isHtmlMode()) {
			prependTitle();
			record.value = "Podcast";
			record.kind = String.valueOf(ContentType.STREAM.ordinal());
			message = "Podcasting for Rest Service Audiohub";
		} else {
			super.load();
		}
	}

	@Override
	public final void setArguments(String[] tokens) {
		if (tokens.length > 0) {
			String item = tokens[0];
			// Only exactly two parts are reduced: "a.mp3+x" becomes "a.mp3", while "a+b+c" stays
			// whole.
			String[] split = item.split("\\+");
			if (split.length == 2) {
				tokens[0] = split[0];
			}
		}
		super.setArguments(tokens);
	}

	@Override
	public final boolean supportsDownload() {
		return false;
	}

	/**
	 * Replaces &, <, >, double and single quotes with entities and leaves every other character
	 * unchanged.
	 */
	private static String escapeHtml(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
