package unnamed;

/**
 *  Exponentielle
 */
public final class ExpFunction extends UnaryOperation {
    public ExpFunction(){
        super("exp", "Exponentielle");
    }
	/**
	 * @param nArg argument de l'exponentielle
	 */    
    @Override
    public final double apply(double nArg, double right){		
		// The second parameter is ignored. Arguments above about 709.8 overflow to infinity.
		return Math.exp(nArg);
	}
}
