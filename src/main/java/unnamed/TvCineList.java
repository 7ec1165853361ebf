/*
 * The CINE group's list, defaulting to the present moment.
 */
package unnamed;

public final class TvCineList extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvCineList() {
		super(Group.CINE);
	}
}
