/*
 * Sets up NetworkPage for Mode.Rennes under code "rennes"; exactMatch is not set here.
 */
package unnamed;

public final class RennesNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;
	
	{
		super.setNetwork(Mode.Rennes, "rennes");
	}
}
