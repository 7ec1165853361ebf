/*
 * Answers with a text of the next RER trains at a station. buildResponse decodes the station
 * argument, asks RatpSchedules for that line's departures and puts them after a heading.
 * initDescription skips the XML load, and in HTML mode the footer gains a reload link.
 */
package unnamed;

/**
 * The next trains of RER line A or B at a station, both directions: arguments line and station.
 */
public final class RerDetailPage extends TextPage {

	private static final long serialVersionUID = 1L;
	private TextDecoder decoder = new TextDecoder();

	public RerDetailPage() {
		super(ServiceUrl.RERRATP_DETAIL.code, ServiceUrl.RERRATP_DETAIL.title + "\n");
		item.kind = String.valueOf(ContentType.FLASH.ordinal());
	}

	@Override
	public final String buildResponse(String subquery) {
		// With fewer than two arguments, a prompt is returned instead of a lookup.
		if (arguments.length < 2)
			return "Ligne et gare attendues";
		String station = decoder.decode(arguments[1]);
		String times = new RatpSchedules().getNextDepartures(arguments[0], station);
		// The heading and the times are separated by "#*". A blank answer becomes "Aucun passage
		// annoncé".
		return "RER " + arguments[0].toUpperCase() + ", gare " + station + "#*"
				+ (times.trim().equals("") ? "Aucun passage annoncé" : times);
	}

	@Override
	public final void initDescription() {
		logRequest();
		description = "***** no xml is needed *****";
	}

	@Override
	protected final String appendFooter(String data) {
		if (isHtmlMode())
			data += "<p><a href=\"javascript:window.location.reload()\">Rafraîchir la page</a></p>";
		return data;
	}
}
