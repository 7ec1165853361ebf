package unnamed;

/**
 * The horoscope of the day of a sign (argument: its number). Without argument the page lists the
 * signs, each opening this page with its number.
 */
public class HoroscopePage extends HoroscopeBase {

	private static final long serialVersionUID = 1L;

	/** Address part and name of each sign. */
	private static final String[] SIGNS = { "belier", "Bélier", "taureau", "Taureau", "gemeaux", "Gémeaux", "cancer",
			"Cancer", "lion", "Lion", "vierge", "Vierge", "balance", "Balance", "scorpion", "Scorpion", "sagittaire",
			"Sagittaire", "capricorne", "Capricorne", "verseau", "Verseau", "poissons", "Poissons" };

	private final String signsUrl;

	public HoroscopePage() {
		this(DeliveryMode.HOROSCOPE.code, DeliveryMode.HOROSCOPE.title, "https://www.horoscope.fr/horoscopes/quotidien/",
				SIGNS);
	}

	protected HoroscopePage(String code, String title, String url, String[] signs) {
		super(code, code, title, signs);
		signsUrl = url;
		requestConfig.setUrl(url);
		requestConfig.encoding = "utf-8";
	}

	@Override
	public final void useStaticMessage() {
		if (requestConfig.getUrl().equals(signsUrl))
			staticMessage = NO_XML;
	}

	@Override
	public final String searchList(String html) {
		return requestConfig.getUrl().equals(signsUrl) ? buildPageList() : html;
	}
}
