/*
 * Value node that also keeps the operand text it was built from.
 */
package unnamed;

public final class ConstantNode  extends ValueNode {

    public String operand;
    
    public ConstantNode(String operande, double value) {
        super(value);
        operand = operande;
    }
    
}
