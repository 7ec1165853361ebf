/*
 * The CINE group's menu; its address is empty, so nothing is fetched.
 */
package unnamed;

public final class TvCineMenu extends TvGroupMenu {
	private static final long serialVersionUID = 1L;

	public TvCineMenu() {
		super(Group.CINE);
	}
}
