package unnamed;

/**
 * Searches the dictionary; each result opens its definition.
 */
public final class WiktionarySource extends WikipediaSource {

	private static final long serialVersionUID = 1L;

	public WiktionarySource() {
		super(SourceType.WIKTIONNAIRE.code, SourceType.WIKTIONNAIRE_DETAIL.code, SourceType.WIKTIONNAIRE.title,
				"https://fr.wiktionary.org/w/index.php?search=%1&fulltext=1&ns0=1");
	}
}
