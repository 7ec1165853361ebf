/*
 * Group menu for the OCS group; TvGroupMenu supplies all behaviour.
 */
package unnamed;

public final class TvOcsMenu extends TvGroupMenu {
	private static final long serialVersionUID = 1L;

	public TvOcsMenu() {
		super(Group.OCS);
	}
}
