package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the pages reading a service's answer (JSON or a result page) into a list: load runs
 * useStaticMessage (a page answering without fetch sets staticMessage) then prepareSearch, the
 * fetch; searchList turns the answer into entries, by default one per link linkFilter finds, each
 * leading to the record's derived code with the link's address as the site writes it, under the count message; none gives the message page's text
 * and no list.
 */
public class ApiSearch extends ConnexionSearch {

	private static final long serialVersionUID = 1L;

	public LinkFilter linkFilter = new LinkFilter(new String[0], new String[0]);
	/** The link filters the page parses its answer with; getUrlFilter() gives the last one. */
	public List<UrlFilter> urlFilter = new ArrayList<UrlFilter>();
	/** Further begin/end pairs removed from the answer, as TagFilter.getTags() gives them. */
	public List<List<String>> tagList = new ArrayList<List<String>>();
	public OutputSettings footer = new OutputSettings();
	public String[] queryArgs = new String[0];
	public String staticMessage = null;
	/** The answer is kept as fetched, without building a list. */
	public boolean resultList = false;

	public ApiSearch() {
		footer.text = null;
	}

	public ApiSearch(String code, String detailCode, String title) {
		this();
		record.name = code;
		record.derivedName = detailCode;
		record.value = title;
		requestConfig.value = title;
	}

	@Override
	public UrlFilter getUrlFilter() {
		return urlFilter.isEmpty() ? super.getUrlFilter() : urlFilter.get(urlFilter.size() - 1);
	}

	@Override
	public List<String> getRemoveBlocks() {
		List<String> l = super.getRemoveBlocks();
		for (List<String> t : tagList)
			l.addAll(t);
		return l;
	}

	@Override
	public void encodeArgs(String[] a) {
		queryArgs = a;
		super.encodeArgs(a);
	}

	@Override
	public void loadXml() throws ConnectionException {
		useStaticMessage();
		if (staticMessage != null) {
			logRequest();
			output = staticMessage;
			return;
		}
		try {
			prepareSearch();
		} catch (RequestException e) {
			throw new ConnectionException(e.getMessage());
		}
	}

	/** A page answering without fetch sets staticMessage here. */
	public void useStaticMessage() {
	}

	/** Fetches the page. */
	public void prepareSearch() throws RequestException {
		super.loadXml();
	}

	@Override
	public String detectNextPage(String input) {
		return parseNextPage(input);
	}

	/** Reads the next-page link of the answer; the text returned goes in front of it. */
	protected String parseNextPage(String input) {
		return "";
	}

	@Override
	public String searchList(String html) {
		if (handled || resultList)
			return html;
		List<SearchResult> found = new JourneyParser(html, linkFilter, getDefaults()).parse();
		for (SearchResult r : found)
			addItem(r.label.trim(), r.href);
		resultCount = entryCount = found.size();
		if (resultCount == 0) {
			sourceState.list = null;
			sourceState.enabled = false;
			return outputSettings.body;
		}
		return buildResult(MessageFormat.format(getMessagePattern(), resultCount, resultCount == 1 ? "" : "s"));
	}

	/** The list under the title t, with the back link. */
	public final String buildResult(String t) {
		return renderWithLabels(t, params.url, params.label);
	}

	public final void addLink(String r, String c, String l, String e) {
		addItemFull(r, c, l, e);
	}

	public final void addPreviousEntry(String c) {
		addPreviousPage(c);
	}

	/** Empties the list built so far. */
	public final void resetResults() {
		reset();
		resultCount = 0;
	}

	/** The address the links of the answer are relative to. */
	public final String getDefaults() {
		return getPageUrl();
	}

	/** The tree page of the list (back link). */
	public final void setTree(String url, String label) {
		setParentLink(url, label);
	}

	public String getTreeName() {
		return getItem().getName();
	}

	public boolean supportsDateFilter() {
		return false;
	}

	/** Metres between two points given as decimal degrees. */
	public final double distance(String lat1, String lon1, String lat2, String lon2) {
		double a1 = Math.toRadians(Double.valueOf(lat1)), a2 = Math.toRadians(Double.valueOf(lat2));
		double d = Math.toRadians(Double.valueOf(lon2) - Double.valueOf(lon1));
		double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(d);
		return 6371000 * Math.acos(Math.min(1, c));
	}

	/** footer.text, when a page sets it, stands for the footer. */
	@Override
	public String getFooter() {
		return footer.text != null ? footer.text : super.getFooter();
	}
}
