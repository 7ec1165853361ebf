/*
 * A NetworkPage whose initializer sets it to Mode.NANCY, named "nancy".
 */
package unnamed;

public final class NancyNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.NANCY, "nancy");
	}
}
