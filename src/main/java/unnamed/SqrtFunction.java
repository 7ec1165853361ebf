package unnamed;

/**
 * Racine carré
 */
public final class SqrtFunction extends UnaryOperation{
	public SqrtFunction(){
		super("sqrt", "Racine carrée");
	}
	/**
	 * @param nArg le nombre
	 * @return la racine carré
	 * @throws CalculationException
	 */
	@Override
	public final double apply(double nArg, double right)throws CalculationException{
		// Zero is accepted, and -0.0 also passes this test since it is not below 0.
		if (nArg<0){			
			throw new CalculationException(this.getSymbol(), nArg);
		}
		return Math.sqrt(nArg);
	}
}
