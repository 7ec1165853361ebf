/*
 * Offers the BSR genres as two parallel arrays, label i paired with value i: "Poésie" sends
 * "poesie", "Tous les genres" sends an empty genre.
 */
package unnamed;

public final class BsrGenreList extends GenreSearchBase {

	private static final long serialVersionUID = 1L;

	public BsrGenreList() {
		super(DetailType.BSR_GENRE.code, DetailType.BSR.code, DetailType.BSR_GENRE.label,
				new String[] { "Tous les genres", "Biographie", "Documentaire", "Histoire", "Jeunesse", "Nouvelles",
						"Poésie", "Policier", "Roman", "Science-fiction", "Théâtre" },
				new String[] { "", "biographie", "documentaire", "histoire", "jeunesse", "nouvelles",
						"poesie", "policier", "roman", "science-fiction", "theatre" });
	}
}
