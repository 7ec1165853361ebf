package unnamed;

/**
 * Marseille: the stops found lead to RtmDetailPage, which lists all the next departures there.
 */
public final class RtmNetwork extends NetworkPage {

	private static final long serialVersionUID = 1L;

	{
		super.setNetwork(Mode.RTM, "marseille");
		exactMatch = false;
		this.item.derivedName = ServiceUrl.RTM_DETAIL.code;
	}
}
