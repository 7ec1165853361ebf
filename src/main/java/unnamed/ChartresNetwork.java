/*
 * A network page whose instance initializer sets Mode.CHARTRES and "chartres".
 */
package unnamed;

public final class ChartresNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.CHARTRES, "chartres");
	}
}
