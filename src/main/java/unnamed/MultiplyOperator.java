package unnamed;

/**
 * Produit
 */
public final class MultiplyOperator extends Operator {
	public MultiplyOperator() {
		super("*", "Multiplication");
	}
	@Override
	public final boolean isBinary(){
		return true;
	}
	/**
	 * @param left opérande de la multiplication
	 * @param right opérande de la multiplication
	 * @return résultat de la multiplication
	 */	
	@Override
	public final double apply(double left, double right) {
		// Overflow gives infinity without an exception, for example 1e200 * 1e200.
		return left * right;
	}
}
