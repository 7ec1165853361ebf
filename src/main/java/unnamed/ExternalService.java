package unnamed;

/**
 * Translation and route services. IGOOGLETRANSLATE is the translation page with its language
 * choice form; both translation codes build the same page.
 */
public enum ExternalService {
	GOOGLETRANSLATE("gtr", "Google Traduction"),
	IGOOGLETRANSLATE("igtr", "Google Traduction, choisissez les langues"),
	WORDREFERENCE_FR_EN("wrfe", "WordReference, dictionnaire français anglais"),
	WORDREFERENCE_EN_FR("wref", "WordReference, dictionnaire anglais français"),
	VIA("via", "ViaMichelin, itinéraire routier");

	public final String code, title;

	ExternalService(String code, String title) {
		this.code = code;
		this.title = title;
	}

	public final String getCode() {
		return code;
	}
}
