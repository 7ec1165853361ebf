/*
 * Selects the Caen network for NetworkPage through an instance initializer.
 */
package unnamed;

public final class CaenNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.CAEN, "caen");
	}
}
