package unnamed;

/**
 * Exception de calcul.
 */

public final class CalculationException extends EvaluationException {
	private static final long serialVersionUID = 1L;
	/* @see Exception#Exception()
	 */
	public CalculationException() {
		super();
	}
	/**
	 * @param sMessage message d'erreur
	 */
	public CalculationException(String sMessage) {
		super(sMessage);
	}
	/**
	 * @param sEntete entête du message d'erreur
	 * @param sOperand opérande à l'origine de l'erreur
	 */
	public CalculationException(String sEntete, String sOperand) {
		// Joined with no separator, so the header must carry its own spacing.
		super(sEntete + sOperand);
	}
	/**
	 * @param sOperateur opérateur à l'origine de l'erreur
	 * @param nOperande opérande à l'origine de l'erreur
	 */
	public CalculationException(String sOperateur, double nOperande) {
		// For example, ("log", -1.0) gives "Erreur : calcul impossible log(-1.0)".
		super("Erreur : calcul impossible " + sOperateur +"("+Double.toString(nOperande)+")");
	}
}
