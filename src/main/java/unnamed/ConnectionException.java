package unnamed;

/**
 * The site or service could not be reached or gave nothing back. Unchecked: callers catch it around
 * fetches that do not declare it.
 */
public class ConnectionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ConnectionException() {
		super("La connexion au site a échoué");
	}

	public ConnectionException(String message) {
		super(message);
	}
}
