package unnamed;

/**
 * The next departures at a stop, every line and direction: arguments network code and stop name, as
 * KeolisStationPage gives them.
 */
public final class KeolisPassagePage extends TextPage {

	private static final long serialVersionUID = 1L;
	private TextDecoder decoder = new TextDecoder();

	public KeolisPassagePage() {
		super(ServiceUrl.KEOLISPASSAGE.code, ServiceUrl.KEOLISPASSAGE.title + "\n");
		item.kind = String.valueOf(ContentType.FLASH.ordinal());
		requestConfig.pageSize = 0;
	}

	@Override
	public final String buildResponse(String subquery) {
		if (arguments.length < 2)
			return "Réseau et arrêt attendus";
		return passages(arguments[0], decoder.decode(arguments[1]));
	}

	/** The stop's name and schedule kind, then one line per line and direction with its next times. */
	static String passages(String network, String stop) {
		StringBuilder page = new StringBuilder("Arrêt ").append(stop.replace('+', ' ')).append(", ")
				.append(TransitNetwork.scheduleLabelFor(network));
		for (String text : new ScheduleLookup(network, true).lookup(stop, -1))
			page.append("#*").append(text);
		return page.toString();
	}

	@Override
	public final void initDescription() {
		logRequest();
		description = "***** no xml is needed *****";
	}

	@Override
	public final boolean isRefreshable() {
		return true;
	}
}
