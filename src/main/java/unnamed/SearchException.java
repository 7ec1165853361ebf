package unnamed;

/**
 * The search found nothing, or the site answered with one of the page's known failure texts.
 */
public class SearchException extends Exception {
	private static final long serialVersionUID = 1L;

	public SearchException(String message) {
		super(message);
	}
}
