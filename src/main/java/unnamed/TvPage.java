package unnamed;

/** The programme of the TNT channels, tonight unless a slot is given. */
public final class TvPage extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvPage() {
		super(DeliveryMode.TV.code, DeliveryMode.TV.title, Group.TNT, DeliveryMode.TV_DETAIL, "0" + EVENING, false);
	}
}
