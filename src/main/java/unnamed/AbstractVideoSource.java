package unnamed;

import java.util.ArrayList;
import java.util.List;

import dalvevo.DalvevoMessages;

/**
 * Base of the list, table, feed and podcast pages. A page runs setArguments, load and runSearch:
 * <ul>
 * <li>setArguments passes the arguments along selectFromArgs, setArgs, setParameters,
 * applyArguments, applyParameters, applyParams and encodeArgs, then to ContentLoader's count check;</li>
 * <li>load runs prepareRequest, loadResults, initDefaults, initDescription, initTitle,
 * initXmlSource, skipXml, skipXmlLoad, setupNoXml, loadCache and loadXml, the last of which
 * fetches the page; a page overriding one of them without calling super replaces the fetch. A page that needs no fetch puts NO_XML in output, message, description, xmlContent,
 * xmlSource, noXmlMessage or title;</li>
 * <li>runSearch runs ContentLoader's pipeline (skip, block, replace and remove filters), in which
 * convertText builds the page's answer from the filtered text through processContent, getResults,
 * searchList, parseResponse, buildResponse, formatPage, formatDetails, normalizeTableHtml and
 * buildResults, and postProcess appends the decorations. A NO_XML page skips the filters.</li>
 * </ul>
 * The second names the pages use for the request settings (config, queryParams), the link and
 * block filters (linkFilter, htmlFilter) and the back link (backLinkInfo) name the objects
 * ContentLoader reads as requestConfig, urlFilter, blockFilter and params.
 */
public abstract class AbstractVideoSource extends ContentLoader {

	private static final long serialVersionUID = 1L;

	public static final String NO_XML = "***** no xml is needed *****";

	public RequestConfig config = requestConfig, queryParams = requestConfig;
	public UrlFilter linkFilter = urlFilter;
	public HtmlBlockFilter htmlFilter = blockFilter;
	public TagFilter tagFilter = new TagFilter();
	public SplitFilter textUtils = new SplitFilter();
	public OutputSettings outputSettings = new OutputSettings();
	public SourceState sourceState = new SourceState(false);
	public BackLinkInfo backLinkInfo = params;
	/** The builder ContentLoader starts helpText with; the web version's (Dalvevo.execute) replaces helpText, not this. */
	public SearchPageBuilder pageBuilder = helpText;
	public DalvevoMessages messages = DalvevoMessages.getInstance();

	public String[] args = new String[0], parameters = args;
	/** Kept labels of a link list: all when "", those starting with it when one character, else those holding it. */
	public String filter = "";
	public String message = "", description = "", xmlContent = "", xmlSource = "", noXmlMessage = "", title = "";
	public int resultCount = 0, itemCount = 0;
	public boolean strictMatch = false, stopped = false, lookup = false, errorMode = false;

	/** Reads attributes and text out of HTML fragments. */
	public static final class HtmlUtils {

		private HtmlUtils() {
		}

		/** The value of the first attribute name="…" (or '…') in html; "" when absent. */
		public static String getAttribute(String html, String name) {
			java.util.regex.Matcher m = java.util.regex.Pattern
					.compile("\\b" + java.util.regex.Pattern.quote(name) + "\\s*=\\s*([\"'])(.*?)\\1", java.util.regex.Pattern.DOTALL)
					.matcher(html);
			return m.find() ? m.group(2) : "";
		}

		public static String stripHtml(String html) {
			return html.replaceAll("<[^>]*>", "");
		}
	}

	private OutputSettings joinedPage = outputSettings;
	private boolean titleFirst = false;

	public AbstractVideoSource() {
		this("4", new String[] { "%1" }, 1);
	}

	/**
	 * type is the fetch method code (see getFetchMethod), params the posted names or address
	 * placeholders, minCount the number of arguments the page requires (0: any).
	 */
	public AbstractVideoSource(String type, String[] params, int minCount) {
		requestConfig.type = type;
		requestConfig.setParams(params);
		requestConfig.minCount = minCount;
		messagePage = outputSettings;
	}

	// --- joined names -------------------------------------------------------------------------

	/**
	 * Follows a message page a page replaced under outputSettings (AbstractTablePage replaces it),
	 * keeping the title set on the old one. A title set only on the request state (BnfaDetail's
	 * sourceState.title) is the record's.
	 */
	private void join() {
		if (outputSettings != joinedPage) {
			if (outputSettings.title == null)
				outputSettings.title = joinedPage.title;
			if (messagePage == joinedPage)
				messagePage = outputSettings;
			joinedPage = outputSettings;
		}
		if (record.value.equals("") && sourceState.title != null)
			record.value = sourceState.title;
		sourceState.owner = clientIp;
	}

	private void pushState() {
		sourceState.list = requestSpec.list;
		sourceState.enabled = requestSpec.enabled;
	}

	private void pullState() {
		if (sourceState.list == null)
			requestSpec.list = null;
		if (!sourceState.enabled)
			requestSpec.enabled = false;
	}

	/**
	 * The record, with what a page names on requestConfig where the record holds none (TrainSchedulePage):
	 * baseUrl the code its entries open, title its title, listType its kind.
	 */
	@Override
	public ItemRecord getItem() {
		super.getItem();
		if (record.derivedName.equals("") && !requestConfig.baseUrl.equals(""))
			record.derivedName = requestConfig.baseUrl;
		if (record.value.equals("") && !requestConfig.title.equals(""))
			record.value = requestConfig.title;
		if (!requestConfig.listType.equals(""))
			record.kind = requestConfig.listType;
		return record;
	}

	@Override
	public MessagePage getMessagePage() {
		join();
		return messagePage;
	}

	/** Begin/end marker pairs of the tag filter. */
	@Override
	public List<String> getRemoveBlocks() {
		List<String> l = new ArrayList<String>();
		if (tagFilter.getTags() != null)
			l.addAll(tagFilter.getTags());
		return l;
	}

	/** Target/replacement pairs of the replacement filter. */
	@Override
	public List<String> getReplacePairs() {
		List<String> l = new ArrayList<String>();
		if (textUtils.getItems() != null)
			l.addAll(textUtils.getItems());
		return l;
	}

	// --- arguments ----------------------------------------------------------------------------

	@Override
	public void setArguments(String[] a) {
		join();
		args = parameters = arguments = a;
		// the mobile form asked: its marker is no argument of the page's (BusLinePage's setArgs)
		if (handleForm())
			super.setArguments(a);
		else
			selectFromArgs(a);
	}

	public void selectFromArgs(String[] a) {
		setArgs(a);
	}

	public void setArgs(String[] a) {
		setParameters(a);
	}

	public void setParameters(String[] a) {
		applyArguments(a);
	}

	public void applyArguments(String[] a) {
		applyParameters(a);
	}

	public void applyParameters(String[] a) {
		applyParams(a);
	}

	public void applyParams(String[] a) {
		encodeArgs(a);
	}

	/** Last step: stores the arguments and checks their number against requestConfig.minCount. */
	public void encodeArgs(String[] a) {
		args = parameters = a;
		super.setArguments(a);
	}

	public final boolean isBlank() {
		return arguments == null || arguments.length == 0 || arguments[0].trim().equals("")
				|| arguments[0].equals("blank");
	}

	public final boolean isDetailView() {
		return !isBlank();
	}

	/** The part of an argument before "!!", the separator of the list entries' values: "3!!1" gives "3". */
	public final String parseIndex(String s) {
		int i = s.indexOf("!!");
		return i == -1 ? s : s.substring(0, i);
	}

	// --- loading ------------------------------------------------------------------------------

	@Override
	public void load() throws ConnectionException {
		join();
		prepareRequest();
	}

	public void prepareRequest() throws ConnectionException {
		loadResults();
	}

	public void loadResults() throws ConnectionException {
		initDefaults();
	}

	public void initDefaults() throws ConnectionException {
		initDescription();
	}

	public void initDescription() throws ConnectionException {
		initTitle();
	}

	public void initTitle() throws ConnectionException {
		initXmlSource();
	}

	public void initXmlSource() throws ConnectionException {
		skipXml();
	}

	public void skipXml() throws ConnectionException {
		skipXmlLoad();
	}

	public void skipXmlLoad() throws ConnectionException {
		setupNoXml();
	}

	public void setupNoXml() throws ConnectionException {
		loadCache();
	}

	public void loadCache() throws ConnectionException {
		loadXml();
	}

	/** Fetches the page (ContentLoader.load). */
	public void loadXml() throws ConnectionException {
		super.load();
	}

	/** The answer built from the page loadXml fetched. */
	public String loadCurrentFeed() {
		return runSearch();
	}

	@Override
	public CacheRequest createResponse() {
		CacheRequest c = buildRequest();
		return c != null ? c : super.createResponse();
	}

	public CacheRequest buildRequest() {
		return createRequest();
	}

	public CacheRequest createRequest() {
		return getSourceInfo();
	}

	/** The cache entry of the page's fetches; null: none. */
	public CacheRequest getSourceInfo() {
		return null;
	}

	public boolean isCacheable() {
		return allowsCache();
	}

	public boolean allowsCache() {
		return cacheEnabled;
	}

	/** Loads the settings a feed code has in feeds.txt into the page; a failure is printed. */
	public final void setCurrentKey(FeedLabel key) {
		record.name = key.getCode();
		record.derivedName = key.companion;
		record.value = key.title;
		try {
			new FeedLoader(key.getCode()).load(record, requestConfig, htmlFilter, tagFilter, textUtils, urlFilter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.setFromEntry(record);
	}

	public final void setTitle(String t) {
		title = t;
	}

	/** Sets the back link to the record's page. */
	public final void setRecord(ItemRecord r) {
		params.setFromEntry(r);
	}

	/** The answer mode PageFactory hands the podcast lists (its prefix). */
	public final void setQuery(String q) {
		setMode(q);
	}

	public final void setUrl(String u) {
		requestConfig.setUrl(u);
	}

	/** The answer starts with the page title. */
	public final void prependTitle() {
		titleFirst = true;
	}

	// --- answer -------------------------------------------------------------------------------

	@Override
	public String runSearch() {
		join();
		// the mobile form, also of a page whose loading replaced it (AudiothequeSearch)
		if (handleForm())
			return super.runSearch();
		for (String s : new String[] { message, description, xmlContent, xmlSource, noXmlMessage, title })
			if (NO_XML.equals(s))
				output = NO_XML;
		if ("".equals(output) && message != null && !message.equals(""))
			output = message;
		if ("".equals(output) && description != null)
			output = description;
		requestSpec.enabled |= sourceState.enabled;
		if (!NO_XML.equals(output))
			return super.runSearch();
		if (getItem().getName().equals(PageEntry.TRACKER.code))
			return null;
		requestSpec.list = getItem().getDerivedName();
		String c = postProcess(convertText(output)).replace("\r\n", "\r").replace('\n', '\r');
		if (isMobileMode())
			return new PageBuilder().buildPage(c, getItem(), createNavigation());
		if (isHtmlMode())
			return c + getFooter();
		c = getItem().getValue() + c;
		return showFooter() ? getHeaderText() + c + getFooter() : c + getFooter();
	}

	/** Builds the page's answer from the filtered text (see the class comment); the mobile form handleForm answered with stays. */
	@Override
	public String convertText(String text) {
		if (isForm(text))
			return super.convertText(text);
		join();
		pushState();
		String c = super.convertText(text);
		String prefix = detectNextPage(c) + detectPagination(c) + parseReference(c) + extractReference(c);
		c = prefix + processContent(c);
		if (titleFirst)
			c = wrapTitle(getItem().getValue()) + "\n" + c;
		pullState();
		return c;
	}

	public String processContent(String input) {
		return getResults(input);
	}

	public String getResults(String input) {
		return searchList(input);
	}

	public String searchList(String input) {
		return parseResponse(input);
	}

	public String parseResponse(String input) {
		return buildResponse(input);
	}

	public String buildResponse(String input) {
		return formatPage(input);
	}

	public String formatPage(String input) {
		return formatDetails(input);
	}

	public String formatDetails(String input) {
		return normalizeTableHtml(input);
	}

	public String normalizeTableHtml(String input) {
		return buildResults(input);
	}

	/** The text itself: a page answering with a list overrides this or a step before it. */
	public String buildResults(String input) {
		return input;
	}

	/** Text read from the page before its answer is built, put in front of the answer. */
	public String detectNextPage(String input) {
		return "";
	}

	public String detectPagination(String input) {
		return "";
	}

	protected String parseReference(String input) {
		return "";
	}

	protected String extractReference(String input) {
		return "";
	}

	/** Appends the decorations (source and download links, description) to the answer. */
	@Override
	public String postProcess(String text) {
		return withDescription(decorateUrl(decorateContent(appendSuffix(appendSourceLink(appendFooter(text))))));
	}

	protected String appendFooter(String text) {
		return text;
	}

	protected String appendSourceLink(String text) {
		return text;
	}

	protected String appendSuffix(String text) {
		return text;
	}

	protected String decorateContent(String text) {
		return text;
	}

	protected String decorateUrl(String text) {
		return text;
	}

	protected String withDescription(String text) {
		return text;
	}

	@Override
	public String getErrorMessage() {
		errorMode = true;
		return super.getErrorMessage();
	}

	@Override
	public boolean isHtmlOnly() {
		return isHtmlOutput();
	}

	/** The answer keeps its HTML in mode h. */
	public boolean isHtmlOutput() {
		return false;
	}

	@Override
	public String getSourceId() {
		String s = getSiteName();
		return s != null ? s : super.getSourceId();
	}

	/** The code counted for the page's statistics; null: the item's name. */
	public String getSiteName() {
		return getSiteKey();
	}

	public String getSiteKey() {
		return getDetailSiteName();
	}

	public String getDetailSiteName() {
		return getListSiteName();
	}

	public String getListSiteName() {
		return getRootName();
	}

	public String getRootName() {
		return null;
	}

	/** The tree page the list belongs to. */
	public String getTreeUrl() {
		return params.url;
	}

	// --- entries ------------------------------------------------------------------------------

	/** A line that opens nothing. */
	public final void addItem(String r) {
		addItem(r, "*");
	}

	public final void addItem(String r, String c, String l) {
		addItemWithLabel(r, c, l);
	}

	public final void addEntry(String r, String c) {
		addItem(r, c);
	}

	public final void addEntry(String r, String c, String l, String e) {
		addItemFull(r, c, l, e);
	}

	public void addResult(String r) {
		addItem(r);
	}

	public final void addResult(String r, String c) {
		addItem(r, c);
	}

	public final void addResult(String r, String c, String l, String e) {
		addItemFull(r, c, l, e);
	}

	public final void addLink(String r, String c) {
		addItem(r, c);
	}

	public final void addLink(String r, String c, String l) {
		addItemWithLabel(r, c, l);
	}

	public final void addParam(String r, String c) {
		addItem(r, c);
	}

	public final void addParam(String r, String c, String l, String e) {
		addItemFull(r, c, l, e);
	}

	/** An entry opening this page again with argument c. */
	public final void addNextPageLink(String c) {
		addItemFull(getMessage("msg.page.next"), c, "", getItem().getName());
	}

	public final void addPreviousPage(String c) {
		addItemFull(getMessage("msg.page.prior"), c, "", getItem().getName());
	}

	public final String stripTags(String c, List<String> l) {
		return removeBlockPairs(c, l);
	}

	public final String getMessage(String k, int n) {
		return formatCount(k, n);
	}

	/** A label as shown: HTML entities resolved (AmazonSearch). */
	public final String formatLabel(String s) {
		return EntityConverter.decodeHtmlEntities(s);
	}

	/** The page's list under the title t, with the back link. */
	public final String buildMessage(String t, String u, String v) {
		return renderWithLabels(t, u, v);
	}

	/** The entry value of a list entry as stored (the values are percent-encoded). */
	public final String decodeEntry(String s) {
		return new TextDecoder().decode(s);
	}

	public final String buildResult(String t, String u, String v) {
		return renderWithLabels(t, u, v);
	}

	public final String formatResult(String t) {
		return renderWithLabels(t, params.url, params.label);
	}

	public final String formatTitle(String t) {
		return renderOutput(t);
	}

	/** Empties the list built so far. */
	public final void reset() {
		outputWriter.titles.clear();
		outputWriter.values.clear();
		outputWriter.kinds.clear();
		outputWriter.codes.clear();
	}

	public final boolean hasList() {
		return getRequestSpec().hasList();
	}

	/** A page with no address of its own fetches the one its first argument carries (a list entry's link). */
	@Override
	public String getUrl() {
		if (requestConfig.getUrl().equals("") && arguments != null && arguments.length > 0)
			return arguments[0];
		return super.getUrl();
	}

	/** The address the links of the fetched page are relative to. */
	public final String getPageUrl() {
		String u = getSourceUrl();
		return u != null && !u.equals("") ? u : requestConfig.getUrl();
	}

	public String getMessagePattern() {
		return getCountMessage();
	}

	public final int getLinkLimit() {
		return getUrlFilter().limit;
	}

	public final int pageSize() {
		Object n = requestConfig.pageSize;
		return n instanceof Integer ? (Integer) n : 0;
	}

	public final boolean isFirstPage() {
		return extractIntParam("page=") <= 1;
	}

	public final boolean hasSourceName() {
		return !getItem().getValue().trim().equals("");
	}

	public boolean isPaged() {
		return isPaginated() || supportsPaging() || usesPages() || pageSize() > 1;
	}

	public boolean isPaginated() {
		return false;
	}

	public boolean supportsPaging() {
		return false;
	}

	public boolean usesPages() {
		return false;
	}

	public boolean isGrouped() {
		return false;
	}

	public boolean isNumbered() {
		return true;
	}

	public boolean isSelectable() {
		return false;
	}

	public boolean isSupported() {
		return isEnabled();
	}

	public boolean isAvailable() {
		return isSupported();
	}

	public boolean hasBackLink() {
		return params.visible;
	}

	public boolean isSearchable() {
		return false;
	}

	public boolean isSearchForm() {
		return false;
	}

	public boolean isTemporary() {
		return false;
	}

	public boolean isListable() {
		return false;
	}

	public boolean usesCustomList() {
		return false;
	}

	public boolean isSingleStep() {
		return false;
	}

	public boolean isSingleResult() {
		return false;
	}

	public boolean isMultiEntry() {
		return false;
	}

	public boolean isWithoutPlayer() {
		return false;
	}

	public boolean supportsDownload() {
		return true;
	}

	public boolean needsEpisodeList() {
		return false;
	}

	public boolean hasExtraArgs() {
		return false;
	}

	public boolean isVisible() {
		return true;
	}

	public boolean isHidden() {
		return !isVisible();
	}

	public boolean isNavigable() {
		return false;
	}

	public boolean isRefreshable() {
		return false;
	}

	public boolean supportsRefresh() {
		return isRefreshable();
	}

	public boolean isReusable() {
		return false;
	}

	public boolean isRedirect() {
		return false;
	}

	public boolean isLocalisable() {
		return false;
	}

	public boolean hasMap() {
		return false;
	}
}
