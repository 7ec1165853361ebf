package unnamed;

/**
 * A reader of a service's answer found no further value. Unchecked, like ParseException.
 */
public class ScanException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ScanException() {
		super("Valeur introuvable dans la réponse");
	}

	public ScanException(String message) {
		super(message);
	}
}
