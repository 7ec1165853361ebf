package unnamed;

/**
 * The web service page (PageEntry.WS), which Dalvevo falls back on for a code it does not know: it is
 * filtered, so Dalvevo answers the raw request itself for the client to send to the web service.
 * Called directly, it answers its arguments as one request. Nothing is fetched or counted.
 */
public final class WsPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public WsPage() {
		super(PageEntry.WS.code, PageEntry.WS.title);
	}

	@Override
	public void refreshCache() {
	}

	@Override
	public String runSearch() {
		return joinStrings(arguments == null ? new String[0] : arguments);
	}

	@Override
	public boolean isFiltered() {
		return true;
	}

	@Override
	public boolean shouldLog() {
		return false;
	}
}
