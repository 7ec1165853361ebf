/*
 * Holds a parsed expression, which Calculator evaluates through its field.
 */
package unnamed;

public final class Evaluation {

    Evaluable expression;

    public Evaluation(final Evaluable pExpression) {
        super();
        expression = pExpression;
    }

}
