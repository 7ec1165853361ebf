package unnamed;

/**
 * The search answered bare: the list of the sources found, with no title, and, as ContentLoader
 * does for this code, no footer nor navigation, for a client that shows the list itself.
 */
public final class SaPage extends SearchPage {

	private static final long serialVersionUID = 1L;

	public SaPage() {
		super("sa", "", (String[]) null);
	}
}
