/*
 * Sets up NetworkPage for Mode.RATP under code "ratp", with exactMatch off.
 */
package unnamed;

public final class RatpNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.RATP, "ratp");
		exactMatch = false;
	}
}
