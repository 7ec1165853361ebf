/*
 * Network page whose instance initializer sets Mode.LYON with "lyon".
 */
package unnamed;

public final class LyonNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.LYON, "lyon");
	}
}
