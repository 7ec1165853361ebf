/*
 * Checked connection failure whose no-argument form carries a fixed French message saying the
 * connection was not established.
 */
package unnamed;

public final class RequestException extends Exception {
	private static final long serialVersionUID = 1L;
	
	private static String message = "La connexion n'a pas \u00e9t\u00e9 \u00e9tablie";
	
	public RequestException() {
		super(message);
	}
	
	public RequestException(final String message) {
		super(message);
	}
}
