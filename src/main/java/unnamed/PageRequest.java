package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the entries of a fetched feed: RSS items, Atom entries, or, in a plain-text list file,
 * lines taken two by two (a title, then its address; "*" as address marks a section heading).
 */
public class PageRequest {

	public String mode;
	/** Tokens that mark an entry address as a video (ResultItem.highlighted). */
	public List filters = new ArrayList();
	private final String content, url;
	private int limit;
	private final List<String> patterns = new ArrayList<String>(), endPatterns = new ArrayList<String>();

	public PageRequest(String content, String mode) {
		this(content, mode, "");
	}

	public PageRequest(String content, String mode, String url) {
		this.content = content == null ? "" : content;
		this.mode = mode;
		this.url = url == null ? "" : url;
	}

	/** With a cap on the number of entries read (none when not above 0). */
	public PageRequest(String content, String mode, int limit) {
		this(content, mode, "");
		this.limit = limit;
	}

	/**
	 * The entries of the feed. With media set, an entry's address is its enclosure (the audio or
	 * video file) when it has one, else its link; without, its link.
	 */
	public ResultList fetch(boolean media) {
		ResultList list = new ResultList();
		String tag = content.contains("<item") ? "item" : content.contains("<entry") ? "entry" : null;
		if (tag == null) {
			String[] lines = content.replace("\r", "").split("\n");
			List<String> kept = new ArrayList<String>();
			for (String l : lines)
				if (!l.trim().equals(""))
					kept.add(l.trim());
			for (int i = 0; i + 1 < kept.size() && !full(list); i += 2)
				list.addItem(mark(new FeedRecord(kept.get(i), "", "", kept.get(i + 1))));
			return list;
		}
		for (String e : elements(content, tag)) {
			if (full(list))
				break;
			String link = tag.equals("item") ? element(e, "link") : atomLink(e, "alternate");
			String enclosure = firstAttribute(e, new String[] { "<enclosure", "<media:content", "<link rel=\"enclosure\"" },
					new String[] { "url", "url", "href" });
			String address = media && !enclosure.equals("") || link.equals("") ? enclosure : link;
			String description = tag.equals("item") ? element(e, "description") : or(element(e, "summary"), element(e, "content"));
			String date = tag.equals("item") ? element(e, "pubDate") : or(element(e, "published"), element(e, "updated"));
			list.addItem(mark(new FeedRecord(element(e, "title"), description, date, absolute(address))));
		}
		return list;
	}

	private boolean full(ResultList list) {
		return limit > 0 && list.items.size() >= limit;
	}

	private FeedRecord mark(FeedRecord item) {
		for (int i = 0; filters != null && i < filters.size() && !item.highlighted; i++)
			item.highlighted = item.url.contains(String.valueOf(filters.get(i)));
		return item;
	}

	/** The title of the feed itself (its first title), cleaned; "" when there is none. */
	public String evaluateContent() {
		int i = content.indexOf("<title");
		return i == -1 ? "" : new FeedRecord(element(content.substring(i), "title"), "", "", "").title;
	}

	public void addPattern(String start) {
		patterns.add(start);
	}

	public void addEndPattern(String end) {
		endPatterns.add(end);
	}

	/**
	 * The pieces of the content that start with one of the patterns, in page order, each running
	 * up to the nearest end pattern after its start (left out) or to the end of the content.
	 */
	public ArrayList<ParsedItem> parse() {
		ArrayList<ParsedItem> items = new ArrayList<ParsedItem>();
		for (int p = next(patterns, 0); p != -1; p = next(patterns, p + 1)) {
			int e = next(endPatterns, p + 1);
			items.add(new ParsedItem(content.substring(p, e == -1 ? content.length() : e).trim(), p));
		}
		return items;
	}

	private int next(List<String> marks, int from) {
		int best = -1;
		for (String m : marks) {
			int i = content.indexOf(m, from);
			if (i != -1 && (best == -1 || i < best))
				best = i;
		}
		return best;
	}

	private static List<String> elements(String text, String tag) {
		List<String> l = new ArrayList<String>();
		int i = openTag(text, tag, 0);
		while (i != -1) {
			int e = text.indexOf("</" + tag + ">", i);
			int end = e == -1 ? text.length() : e;
			l.add(text.substring(i, end));
			i = openTag(text, tag, end);
		}
		return l;
	}

	/** Index of "<tag>" or "<tag " from from, -1 when none. */
	private static int openTag(String text, String tag, int from) {
		for (int i = text.indexOf("<" + tag, from); i != -1; i = text.indexOf("<" + tag, i + 1)) {
			int c = i + tag.length() + 1;
			if (c < text.length() && (text.charAt(c) == '>' || Character.isWhitespace(text.charAt(c)) || text.charAt(c) == '/'))
				return i;
		}
		return -1;
	}

	/** The text inside the first element tag of text, "" when there is none or it is empty. */
	private static String element(String text, String tag) {
		int i = openTag(text, tag, 0);
		int g = i == -1 ? -1 : text.indexOf('>', i);
		if (g == -1 || text.charAt(g - 1) == '/')
			return "";
		int e = text.indexOf("</" + tag + ">", g);
		return text.substring(g + 1, e == -1 ? text.length() : e).trim();
	}

	private static String atomLink(String entry, String rel) {
		String first = "";
		for (int i = openTag(entry, "link", 0); i != -1; i = openTag(entry, "link", i + 1)) {
			int g = entry.indexOf('>', i);
			String tag = entry.substring(i, g == -1 ? entry.length() : g + 1);
			String r = HtmlAttributes.getAttribute(tag, "rel"), h = HtmlAttributes.getAttribute(tag, "href");
			if (r.equals(rel) || r.equals("") && first.equals(""))
				first = h;
			if (r.equals(rel))
				break;
		}
		return first;
	}

	private static String firstAttribute(String text, String[] tags, String[] names) {
		for (int t = 0; t < tags.length; t++) {
			int i = text.indexOf(tags[t]);
			if (i != -1) {
				int g = text.indexOf('>', i);
				String v = HtmlAttributes.getAttribute(text.substring(i, g == -1 ? text.length() : g + 1), names[t]);
				if (!v.equals(""))
					return v.replace("&amp;", "&");
			}
		}
		return "";
	}

	private static String or(String a, String b) {
		return a.equals("") ? b : a;
	}

	/** A root-relative or protocol-relative address made absolute with the request's address. */
	private String absolute(String address) {
		address = address.replace("<![CDATA[", "").replace("]]>", "").trim();
		int host = url.indexOf('/', url.indexOf("//") + 2);
		if (address.startsWith("//") && url.indexOf("//") > 0)
			return url.substring(0, url.indexOf("//")) + address;
		if (address.startsWith("/") && url.startsWith("http"))
			return (host == -1 ? url : url.substring(0, host)) + address;
		return address;
	}
}
