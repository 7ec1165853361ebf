/*
 * Programme detail page for the CANAL group, under TVCANAL_DETAIL.
 */
package unnamed;

public final class TvCanalDetail extends TvProgramDetail {
	private static final long serialVersionUID = 1L;

	public TvCanalDetail() {
		super(DeliveryMode.TVCANAL_DETAIL, Group.CANAL);
	}
}
