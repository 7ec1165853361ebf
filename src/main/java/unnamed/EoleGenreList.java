/*
 * Genre choices for the Eole search. The two arrays pair by index, shown labels against the values
 * sent, so they must stay the same length; "Tous les genres" sends an empty genre.
 */
package unnamed;

public final class EoleGenreList extends GenreSearchBase {

	private static final long serialVersionUID = 1L;

	public EoleGenreList() {
		super(DetailType.EOLE_GENRE.code, DetailType.EOLE.code, DetailType.EOLE_GENRE.label,
				new String[] { "Tous les genres", "Biographie", "Documentaire", "Histoire", "Jeunesse", "Nouvelles",
						"Poésie", "Policier", "Roman", "Science-fiction", "Théâtre" },
				new String[] { "", "biographie", "documentaire", "histoire", "jeunesse", "nouvelles",
						"poesie", "policier", "roman", "science-fiction", "theatre" });
	}
}
