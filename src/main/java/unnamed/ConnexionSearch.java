package unnamed;

import java.io.Serializable;

/**
 * Base of the search and service pages: a query page of a site (translation, dictionary, maps,
 * quotes, library account …) or a menu built without fetching.
 * <ul>
 * <li>setArguments runs handleInput, then prepareQuery, then AbstractVideoSource's argument steps;</li>
 * <li>load fetches the request address (none: the answer needs no fetch, only the request is
 * counted); a page may put its answer in responseText instead of output;</li>
 * <li>runSearch answers getContent() when a page builds its whole answer, else the pipeline: the
 * filters, then getResults/searchList … and finally splitDetailSections, parseIndices, decorate.</li>
 * </ul>
 * The pages name the item record also through requestConfig (url: code, detailUrl and derivedName:
 * code of the entries, value, title, label and entityType: title, kind and contentType) and through
 * spec and descriptor: getItem() puts every name set or changed since its last call into the record.
 */
public class ConnexionSearch extends AbstractVideoSource {

	private static final long serialVersionUID = 1L;

	public Descriptor spec = new Descriptor(), descriptor = spec;
	/** The answer when a page sets it instead of output. */
	public String responseText = null;

	private final String[] seenConfig = new String[10];

	public ConnexionSearch() {
		super("4", new String[] { "%1" }, 0);
	}

	public ConnexionSearch(String code, String title) {
		this();
		record.name = code;
		record.derivedName = code + "d";
		record.value = title;
		requestConfig.value = title;
	}

	/**
	 * The names of the item record a page sets on spec and descriptor: list and modeCode (code),
	 * url and detailModeCode (code of the entries), file and title (title), nodeType (kind).
	 */
	public final class Descriptor implements Serializable {
		private static final long serialVersionUID = 1L;
		public String list, url, file, modeCode, detailModeCode, title, nodeType;
		private final String[] seen = new String[7];

		private void apply(ItemRecord r) {
			ConnexionSearch.apply(r, seen, new String[] { list, modeCode, url, detailModeCode, file, title, nodeType },
					new int[] { 0, 0, 1, 1, 2, 2, 3 });
		}

		public void setType(DetailType t) {
			getItem().copyFrom(t);
		}

		public void setMode(DeliveryMode m) {
			getItem().copyFrom(m);
		}

		public String getValue() {
			return getItem().getValue();
		}

		/** The title without its line end (the pages append their own parts to it). */
		public String getTitle() {
			return getItem().getValue().trim();
		}

		public String getId() {
			return getItem().getName();
		}
	}

	/** Puts each value set or changed since the last call into its field: 0 name, 1 derived name, 2 title, 3 kind. */
	private static void apply(ItemRecord r, String[] seen, String[] values, int[] fields) {
		for (int i = 0; i < values.length; i++) {
			String v = values[i];
			if (v == null || v.equals("") || v.equals(seen[i]))
				continue;
			seen[i] = v;
			if (fields[i] == 0)
				r.name = v.trim();
			else if (fields[i] == 1)
				r.derivedName = v;
			else if (fields[i] == 2)
				r.value = v;
			else
				r.kind = v;
		}
	}

	/**
	 * Folds the record names set on requestConfig and spec into the record. requestConfig.getBaseUrl()
	 * names a page without a name when it is no address (no "/", "." or "%"; an argument taken as the
	 * address, DeutscheBahnProvider's, renames none); label is the code when entityType holds the title.
	 */
	@Override
	public ItemRecord getItem() {
		RequestConfig c = requestConfig;
		String b = c.getBaseUrl();
		String code = record.name.equals("") && b != null && b.matches("[\\w-]+") ? b : null;
		boolean titled = c.entityType != null && !c.entityType.equals("");
		apply(record, seenConfig, new String[] { code, titled ? c.label : null, c.detailUrl, c.derivedName, c.value,
				c.title, titled ? null : c.label, c.entityType, c.kind, c.contentType },
				new int[] { 0, 0, 1, 1, 2, 2, 2, 2, 3, 3 });
		spec.apply(record);
		return record;
	}

	// --- arguments ----------------------------------------------------------------------------

	@Override
	public void setArguments(String[] a) {
		handleInput(a);
	}

	/** Reads the arguments before the query is built. */
	public void handleInput(String[] a) {
		prepareQuery(a);
	}

	/** Last step before AbstractVideoSource's: a page may rewrite the arguments here. */
	public void prepareQuery(String[] a) {
		requestConfig.sync();
		super.setArguments(a);
	}

	/** The arguments designate one entry of a list: several values, or one "index!!value". */
	public final boolean isDetailRequest() {
		return arguments != null && (arguments.length > 1 || arguments.length == 1 && arguments[0].contains("!!"));
	}

	/** The web version calls the page through the internal service; the desktop and mobile clients, with its catalog forms, do not. */
	public final boolean isInternalApi() {
		return isHtmlMode();
	}

	// --- loading ------------------------------------------------------------------------------

	/** Without an address the answer needs no fetch: only the request is counted. */
	@Override
	public void loadXml() throws ConnectionException {
		if (requestConfig.getUrl().equals("")) {
			logRequest();
			if (output == null || output.equals(""))
				output = NO_XML;
			return;
		}
		super.loadXml();
		if ((output == null || output.length() < 10) && shouldRetry())
			super.loadXml();
	}

	/** Loads the page, a failed connection leaving no output. */
	public final void fetchContent() {
		try {
			prepareRequest();
		} catch (ConnectionException e) {
			output = null;
		}
	}

	public boolean shouldRetry() {
		return false;
	}

	public final String getOutput() {
		return output;
	}

	// --- answer -------------------------------------------------------------------------------

	@Override
	public String runSearch() {
		if (responseText != null)
			output = responseText;
		String c = getContent();
		return c != null ? c : super.runSearch();
	}

	/** The whole answer of a page that builds it itself; null: the pipeline's. */
	public String getContent() {
		return null;
	}

	@Override
	public String convertText(String text) {
		String c = super.convertText(text);
		return c.equals("") ? defaultResult() : c;
	}

	/** The answer when the page's text comes out empty. */
	protected String defaultResult() {
		return getMessagePage().body == null ? "" : getMessagePage().body;
	}

	/** A page answering without fetch that has address/label pairs (a menu) lists them. */
	@Override
	public String buildResults(String input) {
		if (NO_XML.equals(input) && !getRequestConfig().getPairs().isEmpty())
			return buildPageList();
		return decorate(parseIndices(splitDetailSections(input)));
	}

	public String splitDetailSections(String html) {
		return html;
	}

	public String parseIndices(String html) {
		return html;
	}

	/** The last step of the answer: what the page adds around its text. */
	public String decorate(String content) {
		return content;
	}

	@Override
	public boolean isHtmlOutput() {
		return isTextOutput();
	}

	/** The answer keeps its markup in the web version. */
	public boolean isTextOutput() {
		return false;
	}

	/** The message shown when signing in to the site failed; null: the page's error message. */
	protected String getConnectMessage() {
		return null;
	}

	@Override
	public String getErrorMessage() {
		String m = getConnectMessage();
		return m != null && !m.equals("") ? m : super.getErrorMessage();
	}

	/** The text the page read from its source. */
	public String getSourceText() {
		return getOutput();
	}

	public boolean usesInternalApi() {
		return false;
	}

	public boolean isPrimary() {
		return false;
	}

	public boolean isRemote() {
		return true;
	}

	public boolean isTopLevel() {
		return false;
	}

	public boolean isReady() {
		return false;
	}

	public boolean hasLocation() {
		return false;
	}

	public boolean isReversible() {
		return true;
	}
}
