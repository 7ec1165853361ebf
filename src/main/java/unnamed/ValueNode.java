package unnamed;

/**
 * valeur d'une opération
 */
public class ValueNode implements Evaluable {
    /** valeur de l'opérande */
    private double value;

    /**
     * @param nValue valeur de l'opérande
     */
    public ValueNode(double nValue) {
        // Leaf of an expression tree. evaluate() returns this fixed value and never throws.
        value = nValue;
    }
    /* @see Evaluable#evaluate()
     */
    @Override
    public final double evaluate() {
        return value;
    }
}
