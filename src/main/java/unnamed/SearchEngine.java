/*
 * Each constant pairs a short page code with the French title shown for that page. The list covers
 * web searches, calculators, currency conversion, French communes, screen-reader and software
 * news, and French postal rates. Callers read the code through getCode or the public field, and
 * the title through value.
 */
package unnamed;

/**
 * Search engines and small practical services. code is the page code, value the title.
 */
public enum SearchEngine {
	GOOGLESEARCH("goo", "Recherche Google"),
	BING("bing", "Recherche Bing"),
	CALC("calc", "Calculatrice"),
	/**
	 * ICALC has the same title as CALC, so only the code tells the two apart; a lookup by title
	 * would be ambiguous.
	 */
	ICALC("icalc", "Calculatrice"),
	OCR("ocr", "Reconnaissance de texte dans une image"),
	TIME("heure", "Quelle heure est-il"),
	QUELJOUR("qjr", "Quel jour de la semaine était-ce"),
	MONEY("devi", "Convertisseur de devises"),
	/**
	 * Each result or detail page takes its parent's code plus "d", for example "devi" then
	 * "devid", and "tpof" then "tpofd".
	 */
	MONEY_DETAIL("devid", "Convertisseur de devises, le résultat"),
	COMMUNE("comm", "Les communes de France"),
	COMMUNE_DETAIL("commd", "Les communes de France, la fiche"),
	NVDA("nvda", "NVDA, les actualités du lecteur d'écran"),
	NVDA_DETAIL("nvdad", "NVDA, l'article"),
	/**
	 * Presentation pages take the parent's code plus "p" instead, so "nvda", "nvdad" and "nvdap"
	 * make up one family.
	 */
	NVDA_PRESENTATION("nvdap", "NVDA, présentation"),
	PROGACCESS("pga", "ProgAccess, logiciels accessibles"),
	PROGACCESS_DETAIL("pgad", "ProgAccess, la fiche"),
	PROGACCESS_PRESENTATION("pgap", "ProgAccess, présentation"),
	TARIFSPOSTAUXTREE("tpo", "Tarifs postaux"),
	TARIFSPOSTAUXFRANCE("tpof", "Tarifs postaux, lettres pour la France"),
	TARIFSPOSTAUXFRANCE_DETAIL("tpofd", "Tarifs postaux pour la France, le tarif"),
	TARIFSPOSTAUXINTERNATIONAL("tpoi", "Tarifs postaux, lettres pour l'international"),
	TARIFSPOSTAUXINTERNATIONAL_DETAIL("tpoid", "Tarifs postaux pour l'international, le tarif"),
	TARIFSPOSTAUXCOLISSIMO("tpoc", "Tarifs postaux, Colissimo"),
	TARIFSPOSTAUXCOLISSIMO_DETAIL("tpocd", "Tarifs postaux Colissimo, le tarif");

	/**
	 * value receives the constructor's title argument, so value and title mean the same thing for
	 * this enum.
	 */
	public final String code, value;

	SearchEngine(String code, String title) {
		this.code = code;
		this.value = title;
	}

	/**
	 * Returns the same string as the public code field.
	 */
	public final String getCode() {
		return code;
	}
}
