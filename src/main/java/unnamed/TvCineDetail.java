/*
 * Programme detail page for the CINE group, under TVCINE_DETAIL.
 */
package unnamed;

public final class TvCineDetail extends TvProgramDetail {
	private static final long serialVersionUID = 1L;

	public TvCineDetail() {
		super(DeliveryMode.TVCINE_DETAIL, Group.CINE);
	}
}
