/*
 * An instance initializer sets the network page to Mode.LILLE and "lille".
 */
package unnamed;

public final class LilleNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.LILLE, "lille");
	}
}
