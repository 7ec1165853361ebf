/*
 * Binary "+" operator whose apply returns the sum of both operands, so 2 and 3 give 5.
 */
package unnamed;

public final class AddOperation extends Operator {
    
    public AddOperation() {
    	super("+", "Addition");
    }

    @Override
    public final double apply(double x, double y) {
        return x + y;
    }

    @Override
    public final boolean isBinary() {
        return true;
    }
    
}
