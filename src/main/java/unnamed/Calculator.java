/*
 * Evaluates an arithmetic expression typed as text and returns the result in French number format;
 * "?" instead prints the available binary operators and functions.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Calculator {

    public final String evaluate(final String input) {
        final String normalized = input.trim().toLowerCase();
        // Writes each binary operator, then each function, as "symbol : label" to standard output
        // and returns an empty string.
        if (normalized.equals("?")) {
            final List<Operator> operators = new ArrayList<>();
            final List<Operator> binary = OperatorRegistry.getInstance().getBinaryOperators();
            for (Operator o : binary) {
                operators.add(o);
            }
            final List<Operator> functions = OperatorRegistry.getInstance().getFunctions();
            for (Operator o2 : functions) {
                operators.add(o2);
            }
            for (int i = 0; i < operators.size(); i++) {
                final Operator o3 = operators.get(i);
                System.out.println(o3.getSymbol() + " : " + o3.getLabel());
            }
            return "";
        }
        String expr;
        double decimal;
        try {
            // Spaces are dropped and commas become dots, so "1, 5 + 2" is parsed as "1.5+2".
            expr = normalized.replace(" ", "");
            expr = expr.replace(",", ".");
            final FileCopier parser = new FileCopier();
            final Evaluable exp = parser.parse(expr);
            final Evaluation evaluation = new Evaluation(exp);
            decimal = evaluation.expression.evaluate();
        }
        catch (EvaluationException e) {

            System.out.println("exception");
            e.printStackTrace();
            // A failed evaluation returns the exception's message as the result.
            return e.getMessage();

        }
        // Three decimals with a comma separator; a ",000" tail is cut, so 4 gives "4" while 2.5
        // gives "2,500".
        final DecimalFormat dfDecimal = new DecimalFormat("#0.000", new DecimalFormatSymbols(Locale.FRENCH));
        expr = dfDecimal.format(decimal);
        final int i = expr.indexOf(",000");
        if (i != -1) {
            expr = expr.substring(0, i);
        }
        return expr;
    }
}
