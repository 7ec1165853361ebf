package unnamed;

/**
 * Logarithme Népérien 
 */
public final class NaturalLogFunction extends UnaryOperation{
    public NaturalLogFunction(){
        super("log", "Logarithme Népérien");
    }
    /**
	 * @param nArg argument du logarithme
	 * @throws CalculationException
	 */    
    @Override
    public final double apply(double nArg, double right)throws CalculationException{
		// Zero and negatives are rejected before Math.log, so log(-1) throws instead of returning
		// NaN.
		if (nArg<=0){			
			throw new CalculationException(getSymbol(), nArg);
		}
		return Math.log(nArg);
	}    
}
