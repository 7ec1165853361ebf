package unnamed;

/**
 * The page was fetched but its content could not be cut down to text.
 */
public class ContentException extends Exception {
	private static final long serialVersionUID = 1L;

	public ContentException(String message) {
		super(message);
	}
}
