/*
 * Base of all calculator operations: a symbol, a label and a two-operand apply. Single-operand
 * expressions pass 0 as the right operand.
 */
package unnamed;

/**
 * Symbole et libellé d'un opérateur
 */
public abstract class Operator {
    String symbol;
    String label;
    public abstract double apply(double left, double right) throws CalculationException;
    public String getSymbol(){
        return this.symbol;
    }
    public String getLabel(){
        return this.label;
    }
    public abstract boolean isBinary();
    public Operator(String symbol, String label){
        this.symbol=symbol;
        this.label=label;
    }
}
