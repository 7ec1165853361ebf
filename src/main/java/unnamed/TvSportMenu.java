/*
 * Group menu for the sport group; TvGroupMenu supplies all behaviour.
 */
package unnamed;

public final class TvSportMenu extends TvGroupMenu {
	private static final long serialVersionUID = 1L;

	public TvSportMenu() {
		super(Group.SPORT);
	}
}
