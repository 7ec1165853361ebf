/*
 * Instance initializer sets the network to Mode.DIJON with the name "dijon".
 */
package unnamed;

public final class DijonNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.DIJON, "dijon");
	}
}
