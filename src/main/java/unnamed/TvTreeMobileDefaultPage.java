package unnamed;

/** The first page of the mobile guide's tree: tonight's programme, each leading to the mobile detail. */
public final class TvTreeMobileDefaultPage extends TvGroupList {
	private static final long serialVersionUID = 1L;

	public TvTreeMobileDefaultPage() {
		super(DeliveryMode.TVTREEMOBILE.code, EVENING_TITLE, Group.TNT, DeliveryMode.TVSOIREEMOBILE_DETAIL, "0" + EVENING, false);
	}
}
