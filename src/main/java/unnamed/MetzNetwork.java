/*
 * Network page whose instance initializer sets Mode.METZ with "metz".
 */
package unnamed;

public final class MetzNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.METZ, "metz");
	}
}
