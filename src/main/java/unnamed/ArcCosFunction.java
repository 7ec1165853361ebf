/*
 * Unary "acos" operator: apply rejects any x outside [-1, 1] with OutOfDomainException carrying
 * the symbol and x, otherwise it returns Math.acos(x).
 */
package unnamed;

public final class ArcCosFunction extends UnaryOperation {
    
    public ArcCosFunction() { 
    	super("acos", "Arc cosinus");
    }
    
	@Override
    public final double apply(double x, double y) throws OutOfDomainException {
        if ((x > 1) || (x < -1))
            throw new OutOfDomainException(super.getSymbol(), x);
        return Math.acos(x);
    }

}
