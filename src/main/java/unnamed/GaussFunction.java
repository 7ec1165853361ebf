package unnamed;

/**
 * Fonction de Gauss
 */
public final class GaussFunction extends UnaryOperation{
	public GaussFunction(){
		super("gauss", "Fonction de Gauss");
	}
	/**
	 * @param nArg argument de la fonction
	 * @return valeur de la fonction de Gauss
	 */
	@Override
	public final double apply(double nArg, double right){
		// Standard normal density: gauss(0) = 1/sqrt(2π) ≈ 0.3989, and gauss(1) ≈ 0.2420.
		return Math.exp(-0.5*nArg*nArg)/Math.sqrt(2*Math.PI);
	}
}
