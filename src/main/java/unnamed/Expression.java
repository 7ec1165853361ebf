package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * représentation d'une opération
 */

public final class Expression implements Evaluable {
	/** opérateur */
	private Operator operator;
	/** opérandes */
	private List operands = new ArrayList(2);

	/**
	 * @param operator opérateur de l'opération
	 * @param left opérande de gauche
	 * @param right opérande de droite
	 */
	public Expression(Operator operator, Evaluable left, Evaluable right) {
		// Two operands make the expression binary. The arity comes from the constructor used, not
		// from operator.isBinary().
		this.operator = operator;
		operands.add(left);
		operands.add(right);
	}
	/**
	 * @param operator opérateur de l'opération
	 * @param right opérande unique
	 */
	public Expression(Operator operator, Evaluable right) {
		this.operator = operator;
		operands.add(right);
	}	
	/* @see Evaluable#evaluate()
	 */
	@Override
	public final double evaluate() throws CalculationException {
		double nResult;		
		// The left operand is evaluated first, so a CalculationException there skips the right
		// one. Exceptions propagate up through nested expressions.
		if(operands.size()==2){
			nResult = operator.apply(((Evaluable) operands.get(0)).evaluate(), ((Evaluable) operands.get(1)).evaluate());
		}else{
			// Single operand: 0 is passed as right, which unary operations ignore.
			nResult = operator.apply(((Evaluable) operands.get(0)).evaluate(), 0);
		}
		return nResult;
	}
}
