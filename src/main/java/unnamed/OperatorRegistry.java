package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Registre des opérations
 */
public final class OperatorRegistry {
	/**
	 * Created eagerly when the class loads, and shared through getInstance. The constructor stays
	 * public, so separate registries can also be built.
	 */
	private static final OperatorRegistry INSTANCE=new OperatorRegistry();
	/** fonctions */
	private final TreeMap functions=new TreeMap();
	/** ensemble d'operateurs binaires */
	final TreeMap binaryOperators=new TreeMap();
	/** constantes de la calculatrice */
	final TreeMap constants=new TreeMap();
	/**
	 * Fills three maps keyed by symbol or name. Functions, binary operators and the constants pi
	 * and e are each kept apart.
	 */
	public OperatorRegistry(){
		addFunction(new ArcCosFunction());
		addFunction(new ArcSinFunction());
		addFunction(new ArcTanFunction());
		addFunction(new CosineFunction());
		addFunction(new HyperbolicCosineFunction());
		addFunction(new ExpFunction());
		addFunction(new Log10Function());
		addFunction(new NaturalLogFunction());
		addFunction(new GaussFunction());
		addFunction(new SqrtFunction());
		addFunction(new SinFunction());
		addFunction(new SinhFunction());
		addFunction(new TanFunction());
		addFunction(new TanhFunction());
		addFunction(AbsFunction.getInstance());
		addBinaryOperator(new AddOperation());
		addBinaryOperator(new SubtractOperator());
		addBinaryOperator(new MultiplyOperator());
		addBinaryOperator(new DivisionOperator());
		addBinaryOperator(new PowerOperator());
		addConstant(new ConstantNode("pi", Math.PI));
		addConstant(new ConstantNode("e",Math.E ));
	}
	 
	private void addFunction(Operator c) {
		// TreeMap put replaces any earlier entry, so a later operator with the same symbol wins.
		functions.put(c.getSymbol(), c);
	}
	private void addBinaryOperator(Operator c) {
		binaryOperators.put(c.getSymbol(), c);
	}
	private void addConstant(ConstantNode con) {
		// Constants are keyed by their operand field, here "pi" and "e".
		constants.put(con.operand, con);
	}	
	public static final OperatorRegistry getInstance(){
		return INSTANCE;
	}
	/**
	 * fournit la liste des opérateurs binaires
	 * @return liste des opérateurs binaires
	 */
	public final List getBinaryOperators(){
		// Walks the keys in ascending String order, so the shown operators come out as "*", "-",
		// "/", "^". Symbols of operators defined elsewhere fall in by the same rule.
		List elements=new ArrayList();
		Set cles = binaryOperators.keySet();
		Iterator it = cles.iterator();
		while (it.hasNext()) {
			String cle = (String)it.next();
			Operator element = (Operator) binaryOperators.get(cle);
			elements.add(element);
		}
		return elements;
	}
	/**
	 * fournit la liste des fonctions
	 * @return liste des fonctions
	 */
	public final List getFunctions(){
		// A fresh list in symbol order. Adding or removing items leaves the registry unchanged,
		// though the Operator objects are shared.
		ArrayList functionlist = new ArrayList();
		functionlist.addAll(functions.values());
		return functionlist;
	}
}
