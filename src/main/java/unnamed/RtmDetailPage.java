/*
 * Returns the next departures at a Marseille stop. buildResponse decodes the first argument and
 * passes it to KeolisPassagePage.passages with the network "marseille". initDescription skips the
 * XML load, and the page declares itself refreshable.
 */
package unnamed;

/**
 * Marseille: the next departures of every line at the stop chosen in RtmNetwork.
 */
public final class RtmDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;
	private TextDecoder decoder = new TextDecoder();

	public RtmDetailPage() {
		super(ServiceUrl.RTM_DETAIL.code, ServiceUrl.RTM_DETAIL.title + "\n");
		item.kind = String.valueOf(ContentType.FLASH.ordinal());
		requestConfig.pageSize = 0;
	}

	@Override
	public final String buildResponse(String subquery) {
		// With no argument, a prompt is returned instead of a lookup.
		if (arguments.length == 0)
			return "Arrêt attendu";
		return KeolisPassagePage.passages("marseille", decoder.decode(arguments[0]));
	}

	@Override
	public final void initDescription() {
		logRequest();
		description = "***** no xml is needed *****";
	}

	@Override
	public final boolean isRefreshable() {
		return true;
	}
}
