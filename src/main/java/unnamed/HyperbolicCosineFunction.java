/*
 * Unary "cosh" operator returning the hyperbolic cosine of x; the second operand is ignored.
 */
package unnamed;

public final class HyperbolicCosineFunction extends UnaryOperation {
    
    public HyperbolicCosineFunction() { 
    	super("cosh", "Cosinus hyperbolique");
    }
    
	@Override
    public final double apply(double x, double y) {
        return Math.cosh(x);
    }

}
