package unnamed;

/**
 * Différence
 */
public final class SubtractOperator extends Operator {
	public SubtractOperator() {
		super("-", "Soustraction");
	}
	@Override
	public final boolean isBinary(){
		return true;
	}
	/**
	 * @param left opérande de la soustraction
	 * @param right opérande de la soustraction
	 * @return résultat de la soustraction
	 */
	@Override
	public final double apply(double left, double right) {
		// Order matters: Expression passes its first operand as left.
		return left - right;
	}
}
