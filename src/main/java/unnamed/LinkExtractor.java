package unnamed;

import java.util.ArrayList;

/**
 * Lists the links of a page cut into fragments by a UrlFilter, through PageParser (a filter without
 * markers cuts at each link: MeteoFranceForecast).
 * linkLimit (above 0) caps the fragments read; filterEnabled false ignores the filter's include and
 * skip tokens; strictMatch drops the entries without link; grouped joins the labels of
 * consecutive entries with the same target; recursive also lists the further links a fragment
 * holds after its first one.
 */
public class LinkExtractor {

	public int linkLimit;
	public boolean filterEnabled = true, grouped, strictMatch, recursive;
	private final String html, baseUrl;
	private final UrlFilter filter;

	public LinkExtractor(String html, UrlFilter filter, String baseUrl) {
		this.html = html == null ? "" : html;
		this.filter = filter;
		this.baseUrl = baseUrl == null ? "" : baseUrl;
	}

	public ArrayList<LinkEntry> extract() {
		PageParser parser = new PageParser(html, filter, baseUrl);
		if (parser.startTokens.isEmpty()) {
			parser.startTokens = new ArrayList(java.util.Arrays.asList("<a "));
			parser.endTokens = new ArrayList(java.util.Arrays.asList("</a>"));
		}
		if (linkLimit > 0)
			parser.maxItems = linkLimit;
		if (!filterEnabled) {
			parser.allowedTokens = new ArrayList();
			parser.blockedTokens = new ArrayList();
		}
		ArrayList<LinkEntry> links = new ArrayList<LinkEntry>();
		for (Object o : parser.parseResults()) {
			HtmlElement e = (HtmlElement) o;
			add(links, e.text, e.url);
			if (recursive)
				for (int a = e.html.indexOf("<a ", e.html.indexOf("<a ") + 1); a > 0; a = e.html.indexOf("<a ", a + 1)) {
					int z = e.html.indexOf("</a>", a);
					String link = e.html.substring(a, z == -1 ? e.html.length() : z);
					add(links, JourneyParser.clean(link), HtmlAttributes.getAttribute(link, "href"));
				}
		}
		return links;
	}

	private void add(ArrayList<LinkEntry> links, String label, String target) {
		if (strictMatch && (target.equals("*") || target.equals("")))
			return;
		LinkEntry last = links.isEmpty() ? null : links.get(links.size() - 1);
		if (grouped && last != null && last.target.equals(target) && !target.equals("*"))
			last.label += " - " + label;
		else
			links.add(new LinkEntry(label, target));
	}
}
