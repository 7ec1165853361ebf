/*
 * Unary "asin" operator: apply rejects any x outside [-1, 1] with OutOfDomainException carrying
 * the symbol and x, otherwise it returns Math.asin(x).
 */
package unnamed;

public final class ArcSinFunction extends UnaryOperation {
    
    public ArcSinFunction() { 
    	super("asin", "Arc sinus");
    }
    
	@Override
    public final double apply(double x, double y) throws OutOfDomainException {
        if ((x > 1) || (x < -1))
            throw new OutOfDomainException(super.getSymbol(), x);
        return Math.asin(x);
    } 

}
