/*
 * Unary "cos" operator returning the cosine of x taken in radians; y is ignored.
 */
package unnamed;

public final class CosineFunction  extends UnaryOperation {
    
    public CosineFunction() { 
    	super("cos", "Cosinus");
    }
    
	@Override
    public final double apply(double x, double y) {
        return Math.cos(x);
    }

}
