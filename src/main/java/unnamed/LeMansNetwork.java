/*
 * An instance initializer sets the network page to Mode.LEMANS and "lemans".
 */
package unnamed;

public final class LeMansNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.LEMANS, "lemans");
	}
}
