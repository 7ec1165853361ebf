/*
 * Codes and French titles of the two medicine-guide pages: the guide and one drug's fiche.
 */
package unnamed;

/**
 * The Doctissimo medicine guide.
 */
public enum MedicineSite {
	DOCTISSIMO("doc", "Doctissimo, le guide des médicaments"),
	DOCTISSIMO_DETAIL("docd", "Doctissimo, la fiche du médicament");

	public final String code, title;

	MedicineSite(String code, String title) {
		this.code = code;
		this.title = title;
	}

	public final String getCode() {
		return code;
	}
}
