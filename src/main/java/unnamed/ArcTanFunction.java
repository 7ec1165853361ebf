/*
 * Unary "atan" operator returning Math.atan(x) in radians; y is ignored and every x is accepted.
 */
package unnamed;

public final class ArcTanFunction extends UnaryOperation {
    
    public ArcTanFunction() { 
    	super("atan", "Arc tangente");
    }
    
	@Override
    public final double apply(double x, double y) {
        return Math.atan(x);
    }

}
