package unnamed;

import java.util.List;

/**
 * A page read as text. Its constructor fills the item record, the request settings and the filters,
 * then setArguments, load() and runSearch() use them.
 * <p>
 * The subclasses know each step of the page under several names. Each name of a step calls the next
 * one, so overriding any one of them replaces the rest of the step: arguments (setArguments, setArgs,
 * setParameters, login, applyParameters, then ContentLoader's check), loading (download,
 * initDescription, setupNoXml, skipXmlLoad, refreshCache, loadPlaylists, initDefaults, loadXml: the
 * fetch), the result made of the filtered text (searchList ... processContent), the second address
 * fetched after the first (getBaseUrl, buildCode, getNewline, getFilePattern, getFileNamePattern) and
 * the cache request (createResponse, buildRequest, getFeedSettings, getSourceInfo).
 */
public class TextPage extends ContentLoader {

	private static final long serialVersionUID = 1L;

	/** Begin/end marker pairs of the blocks cut out of the text. */
	public TagFilter tagFilter = new TagFilter();
	/** Target/replacement pairs applied to the text. */
	public TextCleaner resultFilter = new TextCleaner(new String[0]);

	/** Text a loading step sets in place of a fetched page; after load() each holds the loaded text. */
	public String description, xmlContent, helpText;
	/** A downloaded file (its folder when none was saved), given back as the referer: the web version's file name. */
	public String downloadDir;
	/** The client's key: names its connection file and its catalog. */
	public String storagePath = "";
	public String pattern = "";
	public boolean realTime, skipFormatting;

	public TextPage() {
	}

	/** The title ends the line it heads in mode a, as the pages setting it with setValue(t, isArticleMode()). */
	public TextPage(String code, String title) {
		record.name = code;
		record.setValue(title, isArticleMode());
	}

	/**
	 * The record with what the constructor set under its other names: the code or address name the
	 * page when no name is set, a detail replaces the title, a title fills an empty value.
	 */
	@Override
	public ItemRecord getItem() {
		if (record.name.equals(""))
			record.name = given(record.code) ? record.code : given(record.url) ? record.url : "";
		if (given(record.detail))
			record.value = record.detail;
		else if (record.value.equals("") && given(record.title))
			record.value = record.title;
		return record.sync();
	}

	private static boolean given(String s) {
		return s != null && !s.equals("");
	}

	/** The settings with what was set under their other names folded in (RequestConfig.sync). */
	@Override
	public RequestConfig getRequestConfig() {
		return requestConfig.sync();
	}

	@Override
	public void setArguments(String[] args) {
		storagePath = clientIp;
		setArgs(args);
	}

	public void setArgs(String[] args) {
		setParameters(args);
	}

	public void setParameters(String[] args) {
		login(args);
	}

	/** For a login page the arguments are the user name and password. */
	public void login(String[] args) {
		applyParameters(args);
	}

	public void applyParameters(String[] args) {
		super.setArguments(args);
	}

	/**
	 * A form answer is loaded as ContentLoader does; otherwise the loading step runs, and the text it
	 * set under description, xmlContent or helpText becomes the output.
	 */
	@Override
	public void load() {
		cacheEnabled |= allowsCache();
		if (handleForm())
			super.load();
		else
			download();
		String c = description != null ? description : xmlContent != null ? xmlContent : helpText;
		if (c != null && !handled)
			output = c;
		description = xmlContent = helpText = output;
		if (downloadDir != null)
			referer = downloadDir;
	}

	public void download() {
		initDescription();
	}

	public void initDescription() {
		setupNoXml();
	}

	public void setupNoXml() {
		skipXmlLoad();
	}

	public void skipXmlLoad() {
		refreshCache();
	}

	public void refreshCache() {
		loadPlaylists();
	}

	public void loadPlaylists() {
		initDefaults();
	}

	public void initDefaults() {
		loadXml();
	}

	/** Logs the request and fetches the page (an empty address fetches nothing). */
	public void loadXml() {
		super.load();
	}

	/** The mobile form, also of a page whose loading replaced it (PodcastLibrarySearch), or the page's answer. */
	@Override
	public String runSearch() {
		handleForm();
		return super.runSearch();
	}

	/** The page's answer; the mobile form handleForm answered with stays as it is. */
	@Override
	public String convertText(String text) {
		return isForm(text) ? super.convertText(text) : searchList(super.convertText(text));
	}

	public String searchList(String text) {
		return buildResponse(text);
	}

	public String buildResponse(String text) {
		return formatPage(text);
	}

	public String formatPage(String text) {
		return buildResults(text);
	}

	public String buildResults(String text) {
		return buildResultText(text);
	}

	public String buildResultText(String text) {
		return evaluate(text);
	}

	public String evaluate(String text) {
		return parseResponse(text);
	}

	public String parseResponse(String text) {
		return extractBody(text);
	}

	public String extractBody(String text) {
		return processContent(text);
	}

	/** A page with no address but with pages to offer (address/label pairs) lists them. */
	public String processContent(String text) {
		List pairs = getRequestConfig().getPairs();
		return pairs != null && !pairs.isEmpty() && getUrl().equals("") ? buildPageList() : text;
	}

	/** Its result goes before the filtered text. */
	@Override
	public String preprocess(String text) {
		return parseAddress(text);
	}

	public String parseAddress(String text) {
		return super.preprocess(text);
	}

	@Override
	public String postProcess(String text) {
		return appendFooter(text);
	}

	protected String appendFooter(String text) {
		return super.postProcess(text);
	}

	@Override
	public String getFooter() {
		return getSuffix();
	}

	public String getSuffix() {
		return super.getFooter();
	}

	/** The address fetched after the first one ("%n": the last argument); null for none. */
	@Override
	public String getBaseUrl() {
		return buildCode();
	}

	public String buildCode() {
		return getNewline();
	}

	protected String getNewline() {
		return getFilePattern();
	}

	protected String getFilePattern() {
		return getFileNamePattern();
	}

	public String getFileNamePattern() {
		return super.getBaseUrl();
	}

	@Override
	public CacheRequest createResponse() {
		return buildRequest();
	}

	public CacheRequest buildRequest() {
		return getFeedSettings();
	}

	public CacheRequest getFeedSettings() {
		CacheInfo i = getSourceInfo();
		return i != null ? i : super.createResponse();
	}

	public CacheInfo getSourceInfo() {
		return null;
	}

	/** Whether the page may be answered from a cached copy (cacheEnabled). */
	public boolean allowsCache() {
		return isCached();
	}

	public boolean isCached() {
		return false;
	}

	/** Renders the list entries under the label, with the back link. */
	public final String formatLabel(String label) {
		return renderWithLabels(label, params.url, params.label);
	}

	public String getLibraryName() {
		return getItem().getValue().trim();
	}

	// Capabilities the subclasses declare.
	public boolean isPaginated() {
		return false;
	}

	public boolean isRefreshable() {
		return false;
	}

	public boolean supportsResume() {
		return false;
	}

	public boolean isSortable() {
		return false;
	}

	public boolean isSingleStep() {
		return false;
	}

	public boolean isSingleResult() {
		return false;
	}

	public boolean isAvailable() {
		return false;
	}

	public boolean isSelectable() {
		return false;
	}

	public boolean isReusable() {
		return false;
	}

	public boolean isNavigable() {
		return false;
	}

	public boolean isLocal() {
		return false;
	}

	public boolean isHidden() {
		return false;
	}

	public boolean hasMorePages() {
		return false;
	}

	public boolean hasExtraArgs() {
		return false;
	}

	public boolean needsEpisodeList() {
		return false;
	}

	public boolean isWithoutPlayer() {
		return false;
	}

	public boolean isVisible() {
		return false;
	}

	@Override
	public List<String> getReplacePairs() {
		return resultFilter.getItems();
	}

	@Override
	public List<String> getRemoveBlocks() {
		return tagFilter.getTags();
	}
}
