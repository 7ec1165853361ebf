/*
 * Builds the page from a constant array of number and label pairs. buildResponse ignores its text
 * argument and returns the same paragraphs on every call.
 */
package unnamed;

/**
 * The free emergency and help numbers of France, one paragraph each. Nothing is fetched.
 */
public final class UsefulNumbersPage extends ValuePage {

	private static final long serialVersionUID = 1L;

	/**
	 * Flat pairs: an even index holds the number and the next index its description, so the length
	 * must stay even or the loop reads past the end.
	 */
	private static final String[] NUMBERS = {
		"112", "Numéro d'urgence européen",
		"15", "SAMU, urgence médicale",
		"17", "Police secours",
		"18", "Sapeurs-pompiers",
		"114", "Urgences pour les personnes sourdes, malentendantes ou aphasiques, par SMS, fax ou visio",
		"115", "Samu social, hébergement d'urgence",
		"119", "Enfance en danger",
		"196", "Urgence en mer",
		"191", "Urgence aéronautique",
		"3114", "Prévention du suicide",
		"3919", "Violences femmes info",
		"3977", "Maltraitance des personnes âgées et des adultes handicapés",
		"116 000", "Enfants disparus",
		"116 006", "Aide aux victimes" };

	public UsefulNumbersPage() {
		super(FeedLabel.NBUTILES.code, FeedLabel.NBUTILES.title + "\n");
	}

	@Override
	public final String buildResponse(String text) {
		StringBuilder b = new StringBuilder();
		// Steps by two; i = 0 gives "<p>112 : Numéro d'urgence européen</p>".
		for (int i = 0; i < NUMBERS.length; i += 2)
			b.append("<p>").append(NUMBERS[i]).append(" : ").append(NUMBERS[i + 1]).append("</p>");
		return b.toString();
	}
}
