/*
 * Fetches a verb's page and shows one tense. tenses() cuts the page into mode, tense name and
 * persons HTML, one entry per tense heading. searchList picks the entry at the index in the second
 * argument. ConjugationTenseSource lists the tenses through the same VERB_URL and tenses(), so its
 * indexes match these.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One tense of a verb (arguments: the verb and the tense number ConjugationTenseSource lists), a
 * line per person.
 */
public final class ConjugationDetailSource extends TextPage {

	private static final long serialVersionUID = 1L;

	static final String VERB_URL = "https://la-conjugaison.nouvelobs.com/du/verbe/%1.php";
	private static final String TENSE = "<h3 class=\"tempsheader\">", PERSONS = "<div class=\"tempscorps\">";

	public ConjugationDetailSource() {
		super(SourceType.CONJUGAISON_DETAIL.code, SourceType.CONJUGAISON.title + "\n");
		requestConfig.setUrl(VERB_URL);
		requestConfig.encoding = "utf-8";
	}

	@Override
	public String searchList(String html) {
		List<String[]> tenses = tenses(html);
		int n;
		try {
			// A missing or non-numeric second argument gives -1, which returns "".
			n = Integer.parseInt(arguments[1].trim());
		} catch (Exception e) {
			n = -1;
		}
		if (n < 0 || n >= tenses.size())
			return "";
		String[] tense = tenses.get(n);
		// A newline goes before each "<br", so each person stands on its own line.
		return "<h1>" + tense[0] + ", " + tense[1] + " du verbe " + arguments[0] + "</h1><p>" + tense[2].replace("<br", "\n<br")
				+ "</p>";
	}

	/** Mode, tense and persons (HTML) of each tense of the verb's page, in page order. */
	static List<String[]> tenses(String html) {
		List<String[]> tenses = new ArrayList<String[]>();
		// The search restarts at i + 1 so that it finds the next heading, not the same one.
		for (int i = html.indexOf(TENSE); i != -1; i = html.indexOf(TENSE, i + 1)) {
			// The mode is the nearest h2 before the tense heading, or "" if there is none.
			int mode = html.lastIndexOf("<h2", i);
			String modeName = mode == -1 ? "" : JourneyParser.clean(HtmlAttributes.between(html.substring(mode), ">", "</h2>"));
			String tense = JourneyParser.clean(HtmlAttributes.between(html.substring(i), TENSE, "</h3>"));
			tenses.add(new String[] { modeName, tense, HtmlAttributes.between(html.substring(i), PERSONS, "</div>") });
		}
		return tenses;
	}

	@Override
	public boolean isFiltered() {
		return true;
	}
}
