/*
 * loadXml only logs the request and sets NO_XML, so buildResults works from the arguments alone:
 * an escaped heading with a player in HTML mode, podcast XML in mobile mode, else an audio command
 * line.
 */
package unnamed;

/**
 * Plays a live stream, argument "address!!name"; nothing is fetched. The desktop client gets the
 * "#audio|" command AudioPage gives it.
 */
public final class MediaStreamDetailPage extends AbstractVideoSource {
	private static final long serialVersionUID = 1L;

	public MediaStreamDetailPage() {
		super("4", new String[] { "%1" }, 0);
		record.name = ArticleItem.MEDIASTREAM_DETAIL.code;
		record.derivedName = ArticleItem.MEDIASTREAM.code;
		record.value = ArticleItem.MEDIASTREAM_DETAIL.title;
	}

	@Override
	public void loadXml() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public String buildResults(String input) {
		// One argument "addr!!Name" is split in two; several arguments are taken as address and
		// name directly.
		String[] a = arguments.length == 1 ? arguments[0].split("!!") : arguments;
		String url = a[0].trim(), name = a.length > 1 ? a[1] : getItem().getValue().trim();
		if (isHtmlMode()) {
			pageBuilder.showHeader = true;
			return "<h1>" + name.replace("&", "&amp;").replace("<", "&lt;") + "</h1>" + SearchPageBuilder.buildAudioPlayer(url);
		}
		if (isMobileMode())
			return PageBuilder.podcastXml(name, url, "Radio");
		// The value is cleared only on the audio-command path.
		record.value = "";
		return "#audio|" + url + "#*" + name + "#*Ecoute en cours, F4 pour arr\u00eater#*Entrer pour r\u00e9\u00e9couter";
	}
}
