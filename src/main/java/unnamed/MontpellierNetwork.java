/*
 * Network page whose instance initializer sets Mode.MONTPELLIER with "montpellier".
 */
package unnamed;

public final class MontpellierNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.MONTPELLIER, "montpellier");
	}
}
