/*
 * Holds the two search entries, each with a code, kind, title, label, level and HTML help text,
 * and supplies a fixed search key and a default level.
 */
package unnamed;

public enum SearchEntry {
	/**
	 * Its code "msearch" is the same string as MenuCategory.RECHERCHER's code.
	 */
	MOBILE_SEARCH("msearch", "R", "Rechercher", "Journal ou podcast","1", "<p>Rechercher un journal, un podcast.</p>"),
	SEARCH("lsearch", "R", "Rechercher un journal, un podcast, une source", "Rechercher", "1","<p>A tout moment, la touche F6 active la fonction recherche.</p><p>Saisissez un mot ou une partie d'un mot pour rechercher une source dans le Dalvevo. Vous pouvez rechercher un quotidien ou une page d'un quotidien, un podcast, une radio.<p>Voici quelques exemples de saisie</p><ul><li>particulier</li><li>monde</li></ul>");
	
	
	
	SearchEntry(String code, String kind, String title, String label, String level, String help) {
		this.code = code;
		this.kind = kind;
		this.title = title;
		this.label = label;
		this.level = level;
		this.help = help;
	}
	public final String code, title;
	final String kind, level;
	public final String getCode() {
		return code;
	}
	public static String getSearchKey() {
		return "search";
	}
	public static String getDefaultLevel() {
		return "18";
	}
	/**
	 * Only help has a "" initializer and label starts null, but the constructor assigns both, so
	 * every constant has them set.
	 */
	String label, help = "";
}
