package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.Locale;

/** The date of today, tomorrow or the day after (an offset of days), its week and its rank in the year. Nothing is fetched. */
public class DayOffsetPage extends TextPage {

	private static final long serialVersionUID = 1L;

	static final String[] TITLES = { "Aujourd'hui", "Demain", "Apr\u00e8s-demain" };
	private final int offset;

	public DayOffsetPage(int offset) {
		super(DeliveryMode.JOUR.code, TITLES[offset] + "\n");
		this.offset = offset;
	}

	@Override
	public void skipXmlLoad() {
		logRequest();
		output = "***** no xml is needed *****";
	}

	@Override
	public String searchList(String text) {
		return describe(ZonedDateTime.now(ZoneId.of("Europe/Paris")), offset);
	}

	/** The page for the day offset days after now. */
	static String describe(ZonedDateTime now, int offset) {
		LocalDate d = now.toLocalDate().plusDays(offset);
		String date = d.format(DateTimeFormatter.ofPattern("EEEE", Locale.FRENCH)) + " "
				+ (d.getDayOfMonth() == 1 ? "1er" : String.valueOf(d.getDayOfMonth())) + " "
				+ d.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.FRENCH));
		String s = offset == 0 ? "Nous sommes le " + date + ", il est " + TvGuidePage.hhmm(now) + "."
				: TITLES[offset] + ", nous serons le " + date + ".";
		int left = d.lengthOfYear() - d.getDayOfYear();
		return "<h1>" + TITLES[offset] + "</h1><p>" + s + "</p><p>Semaine " + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
				+ ", jour " + d.getDayOfYear() + " de l'ann\u00e9e, " + (left == 0 ? "dernier jour de l'ann\u00e9e"
						: "encore " + left + " jour" + (left > 1 ? "s" : "") + " avant la fin de l'ann\u00e9e") + ".</p>";
	}
}
