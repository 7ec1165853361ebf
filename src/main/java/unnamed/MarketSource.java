/*
 * Gives each market page a short code and a French title, both fixed per constant.
 */
package unnamed;

/**
 * Stock exchange and gold prices pages.
 */
public enum MarketSource {
	CAC("cac", "CAC 40, les cours"),
	CAC_DETAIL("cacd", "CAC 40, la fiche de la valeur"),
	CAC40("bcac", "CAC 40, l'indice"),
	INDICES("ind", "Les indices boursiers"),
	SBF1("sbfa", "SBF 120, valeurs de A à E"),
	SBF1_DETAIL("sbfad", "SBF 120, la fiche de la valeur"),
	SBF2("sbfb", "SBF 120, valeurs de F à P"),
	SBF3("sbfc", "SBF 120, valeurs de Q à Z"),
	OR("orc", "Cours de l'or et des devises");

	/**
	 * Set once in the constructor; getCode returns the same code.
	 */
	public final String code, title;

	MarketSource(String code, String title) {
		this.code = code;
		this.title = title;
	}

	public final String getCode() {
		return code;
	}
}
