/*
 * The CANAL group's list, defaulting to the present moment.
 */
package unnamed;

public final class TvCanalList extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvCanalList() {
		super(Group.CANAL);
	}
}
