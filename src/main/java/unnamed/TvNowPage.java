package unnamed;

/** What is on the TNT channels now. */
public class TvNowPage extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvNowPage() {
		super(DeliveryMode.TVENCEMOMENT.code, DeliveryMode.TVENCEMOMENT.title, Group.TNT, DeliveryMode.TV_DETAIL, "", false);
	}
}
