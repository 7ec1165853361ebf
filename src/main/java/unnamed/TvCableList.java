/*
 * The CABLE group's list, defaulting to the present moment.
 */
package unnamed;

public final class TvCableList extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvCableList() {
		super(Group.CABLE);
	}
}
