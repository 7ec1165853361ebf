/*
 * A network page whose instance initializer sets Mode.CHAMBERY and "chambery".
 */
package unnamed;

public final class ChamberyNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.CHAMBERY, "chambery");
	}
}
