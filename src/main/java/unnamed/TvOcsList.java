/*
 * Programme list of the OCS group, built entirely by TvGroupList.
 */
package unnamed;

public final class TvOcsList extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvOcsList() {
		super(Group.OCS);
	}
}
