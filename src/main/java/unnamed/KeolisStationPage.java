/*
 * Searches a stop name in each of eight GTFS folders and lists each match, labelled with its
 * network's title, with an argument of folder and stop joined by "!!", the next page being the
 * departures one.
 */
package unnamed;

/**
 * A stop searched by name in the networks run by Keolis; each stop found leads to its next
 * departures (KeolisPassagePage).
 */
public final class KeolisStationPage extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * NETWORKS[i] titles the stops found in FOLDERS[i], so both arrays must keep the same length
	 * and order.
	 */
	private static final ServiceUrl[] NETWORKS = { ServiceUrl.LYON, ServiceUrl.BORDEAUX, ServiceUrl.LILLE, ServiceUrl.Rennes,
			ServiceUrl.CAEN, ServiceUrl.DIJON, ServiceUrl.ORLEANS, ServiceUrl.TOURS };
	/** the GTFS folders of the networks, in the same order */
	private static final String[] FOLDERS = { "lyon", "bordeaux", "lille", "rennes", "caen", "dijon", "orleans", "tours" };

	private TextDecoder decoder = new TextDecoder();

	public KeolisStationPage() {
		super(ServiceUrl.KEOLISSTATION.code, ServiceUrl.KEOLISPASSAGE.code, ServiceUrl.KEOLISSTATION.title);
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		config.pageSize = 0;
	}

	@Override
	public final String searchList(String subquery) {
		// When handleForm returns true, output is returned as it stands and no search runs.
		if (handleForm())
			return output;
		String text = decoder.decodeUrl(arguments[0]).trim();
		int count = 0;
		for (int i = 0; i < FOLDERS.length; i++) {
			KeyValueList stops = new ScheduleLookup(FOLDERS[i], false).lookupStation(text);
			for (int j = 0; j < stops.keys.size(); j++) {
				String name = stops.keys.get(j);
				addItem(name + ", " + NETWORKS[i].title, FOLDERS[i] + "!!" + name);
				count++;
			}
		}
		messagePage.title = "";
		if (count == 0)
			return renderOutput("Aucun arrêt trouvé pour " + text);
		// count picks the plural: 1 gives "1 arrêt", 3 gives "3 arrêts".
		return renderOutput(count + (count > 1 ? " arrêts" : " arrêt") + " pour " + text);
	}

	@Override
	public final void initDescription() {
		logRequest();
		description = "***** no xml is needed *****";
	}
}
