package unnamed;

/** The Eole search under the code PageFactory builds it for: a text, and a genre from EoleGenreList. */
public final class EolePage extends EoleSearch {

	private static final long serialVersionUID = 1L;
}
