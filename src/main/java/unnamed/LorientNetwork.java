/*
 * Network page whose instance initializer sets Mode.LORIENT with "lorient".
 */
package unnamed;

public final class LorientNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.LORIENT, "lorient");
	}
}
