package unnamed;

/**
 * A value node that also carries the operand text.
 */
public final class OperationErrorInfo  extends ValueNode {

    public String operand;
    
    public OperationErrorInfo(String operande, double value) {
        super(value);
        operand = operande;
    }
    
}
