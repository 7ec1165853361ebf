/*
 * Network page set to Mode.BESANCON and "besancon" by an instance initializer, which runs after
 * the NetworkPage constructor.
 */
package unnamed;

public final class BesanconNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.BESANCON, "besancon");
	}
}
