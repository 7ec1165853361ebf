/*
 * Network page set to Mode.AVIGNON and "avignon" by an instance initializer, which runs after the
 * NetworkPage constructor.
 */
package unnamed;

public final class AvignonNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.AVIGNON, "avignon");
	}
}
