package unnamed;

/**
 * A function applied outside its domain, e.g. ("acos", 2.0) gives "Erreur : calcul impossible
 * acos(2.0)", the same text as CalculationException's.
 */
public class OutOfDomainException extends EvaluationException {
	private static final long serialVersionUID = 1L;

	public OutOfDomainException(String symbol, double x) {
		super("Erreur : calcul impossible " + symbol + "(" + x + ")");
	}
}
