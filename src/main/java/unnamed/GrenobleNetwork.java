/*
 * The Grenoble network page: an instance initializer passes Mode.GRENOBLE and "grenoble" to
 * setNetwork.
 */
package unnamed;

public final class GrenobleNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.GRENOBLE, "grenoble");
	}
}
