/*
 * Programme list of the sport group, built entirely by TvGroupList.
 */
package unnamed;

public final class TvSportList extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvSportList() {
		super(Group.SPORT);
	}
}
