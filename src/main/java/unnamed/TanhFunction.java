package unnamed;

/**
 * Tangente hyperbolique
 */
public final class TanhFunction extends UnaryOperation{
	public TanhFunction(){
		super("tanh", "Tangente hyperbolique");
	}
	/**
	 * @param nArg argument de la tangeante hyperbolique
	 */
	@Override
	public final double apply(double nArg, double right){
		// The result always lies between -1 and 1 and never overflows.
		return Math.tanh(nArg);
	}
}
