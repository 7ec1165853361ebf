/*
 * Network page set to Mode.ANNECY and "annecy" by an instance initializer, which runs after the
 * NetworkPage constructor.
 */
package unnamed;

public final class AnnecyNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.ANNECY, "annecy");
	}
}
