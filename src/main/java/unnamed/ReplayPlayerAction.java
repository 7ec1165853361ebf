package unnamed;

/**
 * Player page of one replay programme, reached from the programme list of a day with the argument
 * "address of the mp3!!title (URL-encoded)!!day!!address of the programme's feed" (the last three
 * may be missing). Lists: listen, download (desktop client), the programme's episodes (on the
 * feed page feedCode) and the return to the day's programmes (detailCode with the day). Nothing is
 * fetched.
 */
public class ReplayPlayerAction extends AbstractVideoSource {

	private static final long serialVersionUID = 1L;

	private final String detailCode, feedCode;

	public ReplayPlayerAction(String code, String detailCode, String title, String feedCode) {
		super("4", new String[] { "%1" }, 0);
		this.detailCode = detailCode;
		this.feedCode = feedCode;
		record.name = code;
		record.derivedName = code;
		record.value = title;
	}

	@Override
	public void loadXml() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public String buildResults(String input) {
		String[] a = arguments == null || arguments.length == 0 ? new String[] { "" } : arguments;
		if (a.length == 1)
			a = a[0].split("!!", -1);
		String mp3 = a[0].trim(), day = a.length > 2 ? a[2] : "", feed = a.length > 3 ? a[3].trim() : "";
		String name = a.length > 1 && !a[1].equals("") ? normalizeText(a[1]) : getItem().getValue().trim();
		if (isArticleMode()) {
			addItemWithLabel("Ecouter " + name, "ecouter?a=" + mp3, "v");
			addItemWithLabel("T\u00e9l\u00e9charger " + name, mp3 + " -UP \"" + TextUtils.sanitizeFileName(name) + "\"", "p");
		} else
			addItemWithLabel("Ecouter " + name, mp3, "");
		if (!feed.equals(""))
			addItemFull("Tous les \u00e9pisodes de l'\u00e9mission", feed, "", feedCode);
		if (!day.equals(""))
			params.setLink(detailCode + "/" + day, "\u00c9missions du " + day);
		return renderWithLabels(name, params.url, params.label);
	}
}
