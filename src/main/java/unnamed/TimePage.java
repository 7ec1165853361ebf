/*
 * Builds a French HTML answer giving the current hour and full date in the Europe/Paris zone;
 * refreshCache logs the request, then fills output directly instead of fetching.
 */
package unnamed;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The time and date in France; computed here, nothing is fetched.
 */
public final class TimePage extends TextPage {

	private static final long serialVersionUID = 1L;

	public TimePage() {
		super(SearchEngine.TIME.code, SearchEngine.TIME.value + "\n");
	}

	@Override
	public void refreshCache() {
		logRequest();
		ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Europe/Paris"));
		// Only the minutes are zero-padded, so 9:05 reads "Il est 9 h 05".
		output = "<p>Il est " + now.getHour() + " h " + String.format("%02d", now.getMinute()) + ".</p><p>Nous sommes le "
				+ now.format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.FRENCH)) + ".</p>";
	}
}
