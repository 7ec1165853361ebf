/*
 * Programme detail page for the CABLE group, under TVCABLE_DETAIL.
 */
package unnamed;

public final class TvCableDetail extends TvProgramDetail {
	private static final long serialVersionUID = 1L;

	public TvCableDetail() {
		super(DeliveryMode.TVCABLE_DETAIL, Group.CABLE);
	}
}
