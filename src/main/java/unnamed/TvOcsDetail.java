/*
 * Programme detail page for the OCS group; TvProgramDetail does all the work.
 */
package unnamed;

public final class TvOcsDetail extends TvProgramDetail {
	private static final long serialVersionUID = 1L;

	public TvOcsDetail() {
		super(DeliveryMode.TVOCS_DETAIL, Group.OCS);
	}
}
