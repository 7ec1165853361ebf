package unnamed;

/**
 * Sinus hyperbolique
 */
public final class SinhFunction extends UnaryOperation{
	public SinhFunction(){
		super("sinh", "Sinus hyperbolique");
	}
	/**
	 * @param nArg argument du sinus hyperbolique
	 */
	@Override
	public final double apply(double nArg, double right){
		// Overflows to infinity once |nArg| exceeds about 710.
		return Math.sinh(nArg);
	}
}
