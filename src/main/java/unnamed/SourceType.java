/*
 * Defines the reference sources as constants, each pairing a short code with a French title, read
 * through the public fields or getCode. SynonymSource passes SYNONYME's code and title to its page
 * constructor. No two codes are equal, so each code names one constant.
 */
package unnamed;

/**
 * Reference and culture pages: dictionaries, encyclopedias, history, countries, dreams.
 */
public enum SourceType {
	/**
	 * A "d" added to a code marks the level beneath it: "wiki" is the encyclopedia, "wikid" an
	 * article and "wikidd" a section of it.
	 */
	WIKIPEDIA("wiki", "Wikipédia, l'encyclopédie libre"),
	WIKIPEDIA_DETAIL("wikid", "Wikipédia, l'article"),
	WIKIPEDIA_DETAIL_DETAIL("wikidd", "Wikipédia, la section de l'article"),
	WIKTIONNAIRE("wikt", "Wiktionnaire, le dictionnaire libre"),
	WIKTIONNAIRE_DETAIL("wiktd", "Wiktionnaire, la définition"),
	SYNONYME("syn", "Dictionnaire des synonymes"),
	REVERSO("rvso", "Reverso, traduction en contexte"),
	CONJUGAISON("conj", "Conjugaison des verbes"),
	CONJUGAISON_TEMPS("conjt", "Conjugaison, le temps"),
	CONJUGAISON_DETAIL("conjd", "Conjugaison, le verbe"),
	REVE("reve", "Dictionnaire des rêves"),
	REVE_DETAIL("reved", "Dictionnaire des rêves, les symboles"),
	REVE_DETAIL_DETAIL("revedd", "Dictionnaire des rêves, l'interprétation"),
	PAYS("pays", "Les pays du monde"),
	PAYS_DETAIL("paysd", "Les pays du monde, la fiche"),
	HISTOIRETREE("hist", "Histoire et biographies"),
	HISTOIREBIOGRAPHIE_DETAIL("hisbd", "Histoire de France, la biographie"),
	BIOGRAPHIE_COMPOSITEUR("bioc", "Biographies de compositeurs"),
	BIOGRAPHIE_SAVANT("bios", "Biographies de savants"),
	ACCESCULTURE("acc", "Accès Culture, les spectacles accessibles"),
	ACCESCULTURE_DETAIL("accd", "Accès Culture, le spectacle"),
	MOTSCROISES("mots", "Aide aux mots croisés");

	/**
	 * Both fields are set once by the constructor and are final, so a constant's code and title
	 * never change.
	 */
	public final String code, title;

	SourceType(String code, String title) {
		this.code = code;
		this.title = title;
	}

	public final String getCode() {
		return code;
	}
}
