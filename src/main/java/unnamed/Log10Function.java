package unnamed;

/**
 * Logarithme décimal ou Briggsien
 */
public final class Log10Function extends UnaryOperation{
    public Log10Function(){
        super("log10", "Logarithme décimale");
    }
	/**
	 * @param nArg argument du logarithme
	 * @throws CalculationException
	 */    
    @Override
    public final double apply(double nArg, double right) throws CalculationException{
		// Zero and negatives are rejected before Math.log10, so log10(0) throws instead of
		// returning -infinity.
		if (nArg<=0){			
			throw new CalculationException(getSymbol(), nArg);
		}
		return Math.log10(nArg);
	}
}
