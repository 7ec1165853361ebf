package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * The day of the week a date falls on (argument: day/month/year, or ddmmyyyy); computed here,
 * nothing is fetched.
 */
public final class WhichDayPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public WhichDayPage() {
		super(SearchEngine.QUELJOUR.code, SearchEngine.QUELJOUR.value + "\n");
	}

	@Override
	public void refreshCache() {
		logRequest();
		output = SearchEngine.QUELJOUR.value;
	}

	/** "Le 14 juillet 1789 était un mardi." (est, sera for today and later); an impossible date is refused. */
	@Override
	public String evaluate(String data) {
		if (handleForm())
			return output;
		String text = normalizeText(arguments[0]).trim();
		String[] parts = text.matches("\\d{8}") ? new String[] { text.substring(0, 2), text.substring(2, 4), text.substring(4) }
				: text.split("\\D+");
		LocalDate date = null;
		try {
			if (parts.length == 3)
				date = LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
		} catch (RuntimeException e) {
			// not a number, or no such day
		}
		if (date == null)
			return wrapTitle(wrapParagraph("Date incorrecte : " + text
					+ ". Saisissez une date sous la forme jour/mois/année, par exemple 14/07/1789."));
		LocalDate today = LocalDate.now(ZoneId.of("Europe/Paris"));
		String verb = date.isBefore(today) ? "était" : date.isEqual(today) ? "est" : "sera";
		return wrapTitle(wrapParagraph("Le " + (date.getDayOfMonth() == 1 ? "1er" : String.valueOf(date.getDayOfMonth())) + " "
				+ date.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH) + " " + date.getYear() + " " + verb + " un "
				+ date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH) + "."));
	}
}
