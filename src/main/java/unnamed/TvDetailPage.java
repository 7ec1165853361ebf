/*
 * Programme detail page for the TNT group, under TV_DETAIL.
 */
package unnamed;

public final class TvDetailPage extends TvProgramDetail {
	private static final long serialVersionUID = 1L;

	public TvDetailPage() {
		super(DeliveryMode.TV_DETAIL, Group.TNT);
	}
}
