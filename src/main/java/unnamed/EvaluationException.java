package unnamed;

/**
 * A calculation failed; the message is what the calculator shows. Unchecked, so the functions may throw
 * it where Operator.apply declares CalculationException, and Calculator catches every calculation error
 * through it.
 */
public class EvaluationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public EvaluationException() {
		super();
	}

	public EvaluationException(String message) {
		super(message);
	}
}
