/*
 * Base for one-operand operators, which report isBinary as false.
 */
package unnamed;

abstract class UnaryOperation extends Operator {

	public UnaryOperation(String symbol, String label) {
		super(symbol, label);
	}
	
	@Override
	public boolean isBinary() {
		return false;
	}
	
}
