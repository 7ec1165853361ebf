/*
 * Programme list of the TNT group, built entirely by TvGroupList.
 */
package unnamed;

public final class TvTntPage extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvTntPage() {
		super(Group.TNT);
	}
}
