package unnamed;

/**
 * valeur d'une opération
 */
public interface Evaluable {
	/**
	 * évalue l'objet
	 * 
	 * @return résultat de l'évaluation
	 * @throws CalculationException
	 */
	double evaluate() throws CalculationException;
}
