package unnamed;

/**
 * A parser ran past the end of its text or did not find what it looked for. Unchecked, so parsers
 * throw it without declaring it.
 */
public class ParseException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ParseException() {
		super("Analyse de la page impossible");
	}

	public ParseException(String message) {
		super(message);
	}
}
