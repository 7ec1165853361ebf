/*
 * Configures a genre selector for the VESINET source by passing the base class a code, a parent
 * code, a label and two parallel arrays of display names and matching search values.
 */
package unnamed;

public final class VesinetGenreList extends GenreSearchBase {

	private static final long serialVersionUID = 1L;
	
	public VesinetGenreList() {
		// The two arrays line up by index: the first display entry pairs with an empty value and
		// every other genre is its own value, so a new genre must go at the same position in both.
		super(DetailType.VESINET_GENRE.code, DetailType.VESINET.code, DetailType.VESINET_GENRE.label,
				new String[] { "Tous les genres", "B.D.", "CIVILISATIONS",
				"CONTES", "ESSAI", "HISTOIRE", "HUMOUR", "INFO", "JEUNESSE",
				"LIT SCOLAIRE", "MÉMOIRES", "NOUVELLES", "PÉRIODIQUE",
				"PHILOSOPHIE", "POÉSIE", "POLICIER", "RÉCITS", "RELIGION",
				"ROMAN", "SCIENCE FICTION", "SCOLAIRE", "TÉMOIGNAGE", "THÉÂTRE" },
				new String[] { "", "B.D.", "CIVILISATIONS",
				"CONTES", "ESSAI", "HISTOIRE", "HUMOUR", "INFO", "JEUNESSE",
				"LIT SCOLAIRE", "MÉMOIRES", "NOUVELLES", "PÉRIODIQUE",
				"PHILOSOPHIE", "POÉSIE", "POLICIER", "RÉCITS", "RELIGION",
				"ROMAN", "SCIENCE FICTION", "SCOLAIRE", "TÉMOIGNAGE", "THÉÂTRE" });
	}
}
