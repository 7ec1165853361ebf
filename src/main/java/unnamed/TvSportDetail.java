/*
 * Programme detail page for the sport group; TvProgramDetail does all the work.
 */
package unnamed;

public final class TvSportDetail extends TvProgramDetail {
	private static final long serialVersionUID = 1L;

	public TvSportDetail() {
		super(DeliveryMode.TVSPORT_DETAIL, Group.SPORT);
	}
}
