package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The request settings of a page: its address (%1, %2 … stand for the arguments), the fetch method
 * code PageFetcher.process takes (type), the number of arguments it needs (minCount, 0: any), the
 * encoding of the site, the posted field names or address placeholders (params), its list of
 * address/label pairs, and the titles and codes some families keep here.
 * <p>
 * Pages set the same value under several names; sync() folds them into the fields ContentLoader
 * reads: the Integer counts (and an int method, mode, page or pageSize) into minCount; a String
 * method, mode, page or pageSize, and useGet ("4") into type; charset into encoding; encoding into
 * extra, paramValues and separator.
 */
public class RequestConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	public String url = "", type = "", encoding = "";
	public String charset;
	/** The charset, as ResultBuilder and PageFetcher take it. */
	public String paramValues, separator;
	public Object method, mode, page, pageSize;
	public boolean useGet, viaProxy, enabled, sortResults, followLinks, singleRequest, paging, expanded;
	public int minCount;
	public Integer argumentCount, argCount, limit;
	/** The charset PageFetcher reads the page with. */
	public String[] extra;
	public List<String> params = new ArrayList<String>();
	public List<String> pairs = new ArrayList<String>(), choices, urls, networks, entries;
	public String baseUrl = "", detailUrl = "", label = "", value = "", title = "", productTitle = "", entityType = "",
			kind = "", contentType = "", listType = "", derivedName = "";

	public RequestConfig sync() {
		for (Object n : new Object[] { argumentCount, argCount, limit, pageSize, method, mode, page })
			if (n instanceof Integer) {
				minCount = (Integer) n;
				break;
			}
		for (Object t : new Object[] { method, mode, page, pageSize, useGet ? "4" : null })
			if (t instanceof String) {
				type = (String) t;
				break;
			}
		if (charset != null)
			encoding = charset;
		paramValues = separator = encoding.equals("") ? null : encoding;
		extra = paramValues == null ? null : new String[] { paramValues };
		return this;
	}

	/** A page code url held (no "/", "." or "%") stays the page's code (getBaseUrl) when an address replaces it. */
	public void setUrl(String url) {
		if (baseUrl.equals("") && this.url != null && this.url.matches("[\\w-]+"))
			baseUrl = this.url;
		this.url = url;
	}

	public void setPattern(String url) {
		setUrl(url);
	}

	public void setTemplate(String url) {
		setUrl(url);
	}


	public void setSearchUrl(String url) {
		setUrl(url);
	}




	/** A whole address (a next page's) replaces the one held. */
	public void append(String part) {
		url = part.startsWith("http") ? part : url + part;
	}

	/** The page's hidden address. */
	public void storeToken(String token) {
		setUrl(new TextDecoder().decode(token));
	}

	public String getUrl() {
		sync();
		return url;
	}






	/** The page code a back link leads to: baseUrl, or url where a family keeps it there. */
	public String getBaseUrl() {
		return !baseUrl.equals("") ? baseUrl : url;
	}

	/** The page's parameter names; null leaves none (VesinetNews, VesinetJournals). */
	public void setParams(String[] names) {
		params.clear();
		if (names != null)
			addParams(names);
	}




	public void addParams(String[] names) {
		params.addAll(Arrays.asList(names));
	}

	public void setPlaceholders(String[] names) {
		setParams(names);
	}

	public void setFields(String[] names) {
		setParams(names);
	}




	/** Address/label pairs: the first list a page set among choices, urls, networks, entries and pairs. */
	public List<String> getPairs() {
		for (List<String> l : Arrays.asList(choices, urls, networks, entries))
			if (l != null)
				return l;
		return pairs;
	}

	public List<String> getItems() {
		return getPairs();
	}

	public List<String> getEntries() {
		return getPairs();
	}



	public void copyFrom(ServiceUrl s) {
		url = s.url;
		label = s.title;
	}

	/** The title: value, or label where a family keeps it there. */
	public String getValue() {
		return !value.equals("") ? value : label;
	}

	public String getSymbol() {
		return entityType;
	}

	public String toConfigText() {
		return getValue().trim();
	}
}
