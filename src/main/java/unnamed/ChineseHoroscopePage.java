package unnamed;

/**
 * The Chinese horoscope of the day of a sign (argument: its number); without argument, the signs.
 */
public final class ChineseHoroscopePage extends HoroscopePage {

	private static final long serialVersionUID = 1L;

	public ChineseHoroscopePage() {
		super(DeliveryMode.HOROSCOPECHINOIS.code, DeliveryMode.HOROSCOPECHINOIS.title,
				"https://www.horoscope.fr/horoscopes/chinois/", new String[] { "rat", "Rat", "buffle", "Buffle", "tigre",
						"Tigre", "lievre", "Lièvre", "dragon", "Dragon", "serpent", "Serpent", "cheval", "Cheval", "chevre",
						"Chèvre", "singe", "Singe", "coq", "Coq", "chien", "Chien", "cochon", "Cochon" });
	}
}
