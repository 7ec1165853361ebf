/*
 * A NetworkPage whose initializer sets it to Mode.NICE, named "nice".
 */
package unnamed;

public final class NiceNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.NICE, "nice");
	}
}
