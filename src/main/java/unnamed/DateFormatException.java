package unnamed;

/**
 * The request's arguments do not have the expected form or count (unchecked: setArguments throws it
 * without declaring it).
 */
public class DateFormatException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DateFormatException(String message) {
		super(message);
	}

	/**
	 * @param expected the number of arguments the page takes: 2 gives "Nombre de paramètres incorrect, 2
	 *                 attendus"
	 */
	public DateFormatException(int expected) {
		super("Nombre de paramètres incorrect, " + expected + " attendu" + (expected > 1 ? "s" : ""));
	}
}
