package unnamed;

/**
 * A value typed by the user does not have the expected form.
 */
public class InvalidInputException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidInputException(String message) {
		super(message);
	}
}
