/*
 * Sets up the replay player action from DeliveryMode.TVYAKOI_PLAYER, passing its url as the first,
 * second and fourth arguments and its label as the third.
 */
package unnamed;

public final class TvYakoiPlayerSource extends ReplayPlayerAction {

	private static final long serialVersionUID = 1L;

	public TvYakoiPlayerSource() {
		super(DeliveryMode.TVYAKOI_PLAYER.url, DeliveryMode.TVYAKOI_PLAYER.url, DeliveryMode.TVYAKOI_PLAYER.label, DeliveryMode.TVYAKOI_PLAYER.url);
	}
}
