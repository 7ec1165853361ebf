/*
 * TNT programme detail page under the TVSOIREEMOBILE_DETAIL mode.
 */
package unnamed;

public final class TvEveningMobileDetail extends TvProgramDetail {
	private static final long serialVersionUID = 1L;

	public TvEveningMobileDetail() {
		super(DeliveryMode.TVSOIREEMOBILE_DETAIL, Group.TNT);
	}
}
