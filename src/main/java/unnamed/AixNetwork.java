/*
 * A NetworkPage whose instance initializer calls setNetwork with Mode.AIX and "aix".
 */
package unnamed;

public final class AixNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.AIX, "aix");
	}
}
