package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the links of a page. A block runs from a start marker to the nearest end marker after
 * it (blocks may overlap; without markers each link "<a …</a>" is a block); each block gives a
 * SearchResult (href "*" when it holds no link), kept when its address holds one of the include
 * tokens (if any), none of the exclude and skip tokens, and its label is at least depth long.
 * An address already listed is dropped unless keepOrder is set.
 * Options: followLinks drops the blocks without link; deepSearch makes one result of each link
 * of a block; trimText strips the tags of the results' text, but for a block whose own tag has a class
 * (its text is then the block, trimmed); expanded cuts addresses at their
 * first "&"; maxResults (when above 0) caps the results, statusCode the blocks read;
 * cacheEnabled and retainCache keep the results and the blocks of a first call for the next ones.
 */
public class JourneyParser {

	public String html;
	public List includeTokens = new ArrayList(), excludeTokens = new ArrayList(), skipTokens = new ArrayList();
	public boolean deepSearch, expanded, followLinks, keepOrder, trimText, cacheEnabled, retainCache;
	public int depth, maxResults, statusCode;
	private final List<String> starts = new ArrayList<String>(), ends = new ArrayList<String>();
	private String baseUrl = "";
	private ArrayList<SearchResult> results;
	private ArrayList<ParsedItem> items;

	public JourneyParser(String html) {
		this.html = html == null ? "" : html;
	}

	public JourneyParser(String html, LinkFilter filter, String baseUrl) {
		this(html);
		starts.addAll(filter.getStarts());
		ends.addAll(filter.getEnds());
		includeTokens = filter.getAllowed();
		excludeTokens = filter.getBlocked();
		keepOrder = filter.ordered;
		expanded = filter.expanded;
		setBase(baseUrl);
	}

	/** Reads a UrlFilter as PageParser does: allowed = start markers, blocked = end markers, aliases = include tokens, notes = exclude tokens. */
	public JourneyParser(String html, UrlFilter filter, String baseUrl) {
		this(html);
		for (Object o : filter.getAllowed())
			addStart(o);
		for (Object o : filter.getBlocked())
			addEnd(o);
		includeTokens = filter.getAliases();
		excludeTokens = filter.getNotes();
		skipTokens = filter.getSkipTokens();
		expanded = filter.expanded;
		keepOrder = filter.ordered;
		setBase(baseUrl);
	}

	private void setBase(String url) {
		if (url != null && url.startsWith("http"))
			baseUrl = url;
	}

	/** Adds a start marker of the blocks. */
	public void addStart(Object marker) {
		starts.add(String.valueOf(marker));
	}

	/** Adds an end marker of the blocks. */
	public void addEnd(Object marker) {
		ends.add(String.valueOf(marker));
	}

	public ArrayList<ParsedItem> getItems() {
		if (items != null && retainCache)
			return items;
		List<String> s = starts, e = ends;
		if (s.isEmpty()) {
			s = List.of("<a ");
			e = List.of("</a>");
		}
		items = new ArrayList<ParsedItem>();
		int[] p = first(s, 0);
		while (p[0] != -1 && (statusCode <= 0 || items.size() < statusCode)) {
			int from = p[0] + p[1];
			int[] q = e.isEmpty() ? first(s, from) : first(e, from);
			int end = q[0] == -1 ? (e.isEmpty() ? html.length() : -1) : q[0] + (e.isEmpty() ? 0 : q[1]);
			if (end == -1)
				break;
			items.add(new ParsedItem(html.substring(p[0], end), p[0]));
			p = first(s, from);
		}
		return items;
	}

	public ArrayList<SearchResult> parse() {
		if (results != null && cacheEnabled)
			return results;
		results = new ArrayList<SearchResult>();
		Set<String> seen = new HashSet<String>();
		for (ParsedItem b : getItems()) {
			if (!deepSearch)
				add(b.text, b.position, seen);
			else
				for (int a = b.text.indexOf("<a "); a != -1; a = b.text.indexOf("<a ", a + 1)) {
					int z = b.text.indexOf("</a>", a);
					add(b.text.substring(a, z == -1 ? b.text.length() : z + 4), b.position + a, seen);
				}
			if (maxResults > 0 && results.size() >= maxResults)
				break;
		}
		return results;
	}



	private void add(String block, int position, Set<String> seen) {
		if (maxResults > 0 && results.size() >= maxResults)
			return;
		String href = HtmlAttributes.getAttribute(block, "href").replace("&amp;", "&").trim();
		if (href.equals(""))
			href = "*";
		else if (expanded && href.indexOf('&') != -1)
			href = href.substring(0, href.indexOf('&'));
		if (href.equals("*") && (followLinks || deepSearch) || !accepted(href))
			return;
		String url = absolute(href);
		if (!keepOrder && !href.equals("*") && !seen.add(url))
			return;
		int a = block.indexOf("<a "), z = block.indexOf("</a>", a + 1);
		String label = clean(a != -1 && z != -1 ? block.substring(a, z) : block);
		if (label.length() < depth)
			return;
		int g = block.indexOf('>');
		String inner = g == -1 ? "" : block.substring(g + 1);
		// trimText keeps a block whose own tag has a class as it stands: the page reads the class
		boolean classed = trimText && !HtmlAttributes.getAttribute(block.substring(0, g + 1), "class").equals("");
		SearchResult r = new SearchResult(url, HtmlAttributes.getAttribute(block, "alt"),
				classed ? block.trim() : trimText || deepSearch ? clean(inner) : inner, label, false, HtmlElement.mediaKind(url), position);
		r.href = href;
		r.tag = String.valueOf(position);
		String title = HtmlAttributes.getAttribute(block, "title");
		r.title = title.equals("") ? clean(block) : title;
		r.content = block;
		results.add(r);
	}

	private boolean accepted(String href) {
		String low = href.toLowerCase();
		boolean in = includeTokens == null || includeTokens.isEmpty();
		for (int i = 0; !in && i < includeTokens.size(); i++)
			in = href.contains(String.valueOf(includeTokens.get(i)));
		for (int i = 0; in && excludeTokens != null && i < excludeTokens.size(); i++)
			in = !href.contains(String.valueOf(excludeTokens.get(i)));
		for (int i = 0; in && skipTokens != null && i < skipTokens.size(); i++)
			in = !low.contains(String.valueOf(skipTokens.get(i)).toLowerCase());
		return in;
	}

	private String absolute(String href) {
		if (baseUrl.equals("") || href.equals("*") || href.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*") || href.startsWith("#"))
			return href;
		int host = baseUrl.indexOf('/', baseUrl.indexOf("//") + 2);
		if (href.startsWith("//"))
			return baseUrl.substring(0, baseUrl.indexOf("//")) + href;
		if (href.startsWith("/"))
			return (host == -1 ? baseUrl : baseUrl.substring(0, host)) + href;
		int dir = baseUrl.lastIndexOf('/');
		return (host == -1 ? baseUrl + "/" : baseUrl.substring(0, dir + 1)) + href;
	}

	/** Position and length of the nearest marker at or after from ({-1, 0} when none). */
	private int[] first(List<String> markers, int from) {
		int[] best = { -1, 0 };
		for (String m : markers) {
			int i = html.indexOf(m, from);
			if (i != -1 && (best[0] == -1 || i < best[0])) {
				best[0] = i;
				best[1] = m.length();
			}
		}
		return best;
	}

	static String clean(String html) {
		return HtmlAttributes.stripTags(html, new String[] { "<", ">" }).replaceAll("\\s+", " ").trim();
	}
}
