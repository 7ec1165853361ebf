/*
 * Tangent of an argument in radians, registered as "tan". The right operand is ignored, and an
 * ArithmeticException is rethrown as a CalculationException.
 */
package unnamed;

/**
 * Tangente
 */
public final class TanFunction extends UnaryOperation{
	public TanFunction(){
		super("tan", "Tangente");
	}
	/**
	 * @param nArg nombre en radian
	 * @throws CalculationException
	 */
	@Override
	public final double apply(double nArg, double right)throws CalculationException{
		try{
			return Math.tan(nArg);
		}catch(ArithmeticException e){
			throw new CalculationException(getSymbol(), nArg);
		}
	}
}
