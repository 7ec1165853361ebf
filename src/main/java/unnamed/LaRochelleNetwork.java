/*
 * An instance initializer sets the network page to Mode.LAROCHELLE and "larochelle".
 */
package unnamed;

public final class LaRochelleNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.LAROCHELLE, "larochelle");
	}
}
