package unnamed;

/**
 * Lists the cinemas of one city, chosen by a numeric argument, as numbered items whose values are
 * the cinema ids. Each per-city array holds id and label pairs. cinemasByCity picks one of these
 * arrays by the same index that picks the header from UgcCinemaCities.cityNames, so both arrays
 * must keep the same order and the same length of twelve. No XML is loaded, and the list is not
 * cached or paginated but is sortable and single-step.
 */
public final class UgcCinemaTheaters extends TextPage {
	private static final long serialVersionUID = 1L;
	private static String[] rouenCinemas = {"26", "Rouen"};
	private static String[] strasbourgCinemas = {"30", "Strasbourg"};
	private static String[] talenceCinemas = {"42", "Talence"};
	private static String[] toulouseCinemas = {"35", "Toulouse"};
	private static String[] villeneuveCinemas = {"24", "Villeneuve d'Ascq, UGC Cin\u00e9 Cit\u00e9"};
	private static String[] nantesCinemas = {"31", "Nantes Saint-Herblain, UGC Cin\u00e9 Cit\u00e9 Atlantis"};
	private static String[] nancyCinemas = {"28", "Nancy, UGC Saint Jean", "29", "Nancy Ludres, UGC Cin\u00e9 Cit\u00e9"};
	private static String[] lyonCinemas = {"33", "UGC Astoria", "36", "UGC Cin\u00e9 Cit\u00e9 Confluence", "32", "UGC Cin\u00e9 Cit\u00e9 Internationale", "34", "UGC Part-Dieu"};
	private static String[] lilleCinemas = {"25", "UGC Cin\u00e9 Cit\u00e9 Lille"};
	private static String[] bordeauxCinemas = {"1", "UGC Cin\u00e9 Cit\u00e9 Bordeaux"};
	private static String[] parisRegionCinemas = {"16", "Cergy-le-Haut", "21", "Cr\u00e9teil", "17", "Enghien", "20", "La D\u00e9fense", "39", 
		"Magestic", "18", "Noisy-le-Grand,", "38", "O Parinor", "19", "Rosny", "6", "SQY Ouest", "23", "Ulis", "22", "V\u00e9lisy", 
		"41", "Versailles Cyrano", "40", "Versailles Roxane"};
	private static String[] parisCinemas = {"12", "Bercy", "4", "Danton", "8", "George V", "5", "Gobelins", "10", "Les Halles", "11", "Lyon Bastille", 
		"7", "Maillot", "14", "Montparnasse", "2", "Normandie", "13", "Od\u00e9on", "9", "Op\u00e9ra", "37", "Paris 19", "15", "Rotonde"
	};

	// indexed in the same order as UgcCinemaCities.cityNames
	private Object[] cinemasByCity = {bordeauxCinemas, lilleCinemas, lyonCinemas, nancyCinemas, nantesCinemas,
		parisCinemas, parisRegionCinemas, rouenCinemas, strasbourgCinemas, talenceCinemas, toulouseCinemas,
		villeneuveCinemas
	};
	private static String detailBaseUrl = DeliveryMode.UGC.label;

	public UgcCinemaTheaters() {
		super(DeliveryMode.UGC_DETAIL.url, detailBaseUrl);
		record.derivedName = DeliveryMode.UGC_DETAIL_DETAIL.url;
		requestConfig.mode = 1;
	}
	
	@Override
	public String searchList(String html) {
		int i = 0;
		try {
			// A missing or non-numeric first argument is caught and leaves index 0, the first
			// city, and an index outside 0 to 11 throws when cinemasByCity is read.
			i = Integer.valueOf(arguments[0]);
		} catch (Exception e) {
		}
		String[] cinemaNames = (String[])cinemasByCity[i];
		int nb = 1;
		// Each array must hold whole pairs, because the loop reads k+1 for every even k.
		for (int k = 0; k < cinemaNames.length; k += 2) {
			// Labels are numbered from 1 in array order, so index 3 yields "1. Nancy, UGC Saint
			// Jean" with value 28 and "2. Nancy Ludres, UGC Ciné Cité" with value 29 under the
			// header "UGC Nancy".
			addItem(nb++ + ". " + cinemaNames[k+1], cinemaNames[k]);
		}
		return renderOutput("UGC " + UgcCinemaCities.cityNames[i]);
	}
	
	@Override
	public void skipXmlLoad() {
		output = "***** no xml is needed *****";
	}
	
	@Override
	public boolean isCached() {
		return false;
	}

	@Override
	public boolean isPaginated() {
		return false;
	}

	@Override
	public boolean isSortable() {
		return true;
	}
	
	@Override
	public boolean isSingleStep() {
		return true;
	}
}
