package unnamed;

/**
 * Puissance
 */

public final class PowerOperator extends Operator {
	public PowerOperator() {
		super("^", "Puissance");
	}
	@Override
	public final boolean isBinary(){
		return true;
	}
	/**
	 * @param left opérande de la puissance
	 * @param right opérande de la puissance
	 * @return résultat de la puissance
	 */
	@Override
	public final double apply(double left, double right){
			// No domain check: pow(-8, 1/3.0) gives NaN and pow(0, -1) gives infinity.
			return Math.pow(left, right);
	}
}
