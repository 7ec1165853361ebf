/*
 * A NetworkPage whose initializer sets it to Mode.NIMES, named "nimes".
 */
package unnamed;

public final class NimesNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.NIMES, "nimes");
	}
}
