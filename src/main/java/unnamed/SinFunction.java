package unnamed;

/**
 * Sinus
 */
public final class SinFunction extends UnaryOperation{
	public SinFunction(){
		super("sin", "Sinus");
	}
	/**
	 * @param nArg nombre en radian
	 */
	@Override
	public final double apply(double nArg, double right){
		// Radians; sin(Math.PI) is about 1.2e-16, not exactly 0.
		return Math.sin(nArg);
	}
}
