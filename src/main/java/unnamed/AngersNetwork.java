/*
 * Network page set to Mode.ANGERS and "angers" by an instance initializer, which runs after the
 * NetworkPage constructor.
 */
package unnamed;

public final class AngersNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.ANGERS, "angers");
	}
}
