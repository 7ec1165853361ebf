/*
 * A NetworkPage whose initializer sets it to Mode.NANTES, named "nantes".
 */
package unnamed;

public final class NantesNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.NANTES, "nantes");
	}
}
