/*
 * Selects the Bordeaux network for NetworkPage through an instance initializer.
 */
package unnamed;

public final class BordeauxNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.BORDEAUX, "bordeaux");
	}
}
