/*
 * The CABLE group's menu; its address is empty, so nothing is fetched.
 */
package unnamed;

public final class TvCableMenu extends TvGroupMenu {
	private static final long serialVersionUID = 1L;

	public TvCableMenu() {
		super(Group.CABLE);
	}
}
