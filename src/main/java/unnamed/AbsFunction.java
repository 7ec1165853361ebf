/*
 * Unary "abs" operator: apply returns the absolute value of x and ignores y, and getInstance hands
 * out one shared instance.
 */
package unnamed;

public final class AbsFunction extends UnaryOperation {
    private static final UnaryOperation INSTANCE = new AbsFunction();
    
    public AbsFunction() {
    	super("abs", "Valeur absolue");
    }
    
    @Override
    public final double apply(double x, double y) {
        return Math.abs(x);
    }

    public static final UnaryOperation getInstance() {
        return INSTANCE;
    }
    
}
