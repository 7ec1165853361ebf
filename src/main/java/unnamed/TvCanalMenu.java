/*
 * The CANAL group's menu; its address is empty, so nothing is fetched.
 */
package unnamed;

public final class TvCanalMenu extends TvGroupMenu {
	private static final long serialVersionUID = 1L;

	public TvCanalMenu() {
		super(Group.CANAL);
	}
}
