package unnamed;

/**
 * Division
 */

public final class DivisionOperator extends Operator {
	public DivisionOperator() {
		super("/", "Division");
	}
	@Override
	public final boolean isBinary(){
		return true;
	}
	/**
	 * @param left opérande de la division
	 * @param right opérande de la division
	 * @return résultat de la division
	 * @throws CalculationException
	 */
	@Override
	public final double apply(double left, double right)throws CalculationException{
		double nResult ;
		// Both 0.0 and -0.0 compare equal to zero and throw. A tiny nonzero divisor can still
		// yield infinity.
		if (right == 0){
			throw new CalculationException("Erreur : division par 0");
		}
		nResult = left / right;
		return nResult;
	}
}
