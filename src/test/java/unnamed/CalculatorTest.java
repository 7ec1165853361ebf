/*
 * Builds expression trees by hand in the parser's nesting and evaluates them through Evaluation,
 * checking results, the order of evaluation and the error messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The calculator job's expression rules, driven as Calculator drives them: the parsed tree is wrapped in
 * an Evaluation and its expression evaluated. Trees are built here the way the parser nests them.
 */
public class CalculatorTest {

	/**
	 * Wraps the tree as Calculator does and evaluates its expression field.
	 */
	private static double run(Evaluable tree) throws CalculationException {
		return new Evaluation(tree).expression.evaluate();
	}

	private static Evaluable n(double v) {
		return new ValueNode(v);
	}

	@Test
	public void nestedOperatorsEvaluateInnerFirst() throws CalculationException {
		// 2+3*4^2 with ^ over * over +
		Evaluable power = new Expression(new PowerOperator(), n(4), n(2));
		Evaluable product = new Expression(new MultiplyOperator(), n(3), power);
		assertEquals(50.0, run(new Expression(new AddOperation(), n(2), product)), 0);
		// The left operand minus the right gives 2 - 3 = -1.
		assertEquals(-1.0, run(new Expression(new SubtractOperator(), n(2), n(3))), 0);
	}

	@Test
	public void functionTakesItsSingleOperand() throws CalculationException {
		// sqrt(9 + 7) = sqrt(16) = 4.
		Evaluable sqrt = new Expression(new SqrtFunction(), new Expression(new AddOperation(), n(9), n(7)));
		assertEquals(4.0, run(sqrt), 0);
		// At 0 the Gaussian equals 1/sqrt(2π), about 0.3989, compared within 1e-12.
		assertEquals(1 / Math.sqrt(2 * Math.PI), run(new Expression(new GaussFunction(), n(0))), 1e-12);
		assertEquals(Math.PI, run(new ConstantNode("pi", Math.PI)), 0);
	}

	@Test
	public void divisionByZeroStopsTheWholeExpression() {
		Evaluable quotient = new Expression(new DivisionOperator(), n(1), new Expression(new SubtractOperator(), n(2), n(2)));
		// This lambda fails the test if it is ever evaluated, which proves the sum stops at the
		// left operand's exception.
		Evaluable right = () -> {
			fail("right operand evaluated after a failing left one");
			return 0;
		};
		try {
			run(new Expression(new AddOperation(), quotient, right));
			fail("no error");
		} catch (CalculationException e) {
			assertEquals("Erreur : division par 0", e.getMessage());
		}
	}

	@Test
	public void functionOutsideItsDomainNamesItself() {
		try {
			run(new Expression(new Log10Function(), n(-1)));
			fail("no error");
		} catch (CalculationException e) {
			// The message names the function and its operand printed as a double.
			assertEquals("Erreur : calcul impossible log10(-1.0)", e.getMessage());
		}
	}
}
