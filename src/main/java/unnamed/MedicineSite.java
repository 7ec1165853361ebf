package unnamed;

/**
 * The Doctissimo medicine guide. url is the page code.
 */
public enum MedicineSite {
	DOCTISSIMO("doc", "Doctissimo, le guide des médicaments"),
	DOCTISSIMO_DETAIL("docd", "Doctissimo, la fiche du médicament");

	public final String url, title;

	MedicineSite(String code, String title) {
		this.url = code;
		this.title = title;
	}

	public final String getCode() {
		return url;
	}
}
