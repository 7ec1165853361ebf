package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a page down to one block. The start markers are looked for in sequence, each after the
 * previous one, and the block begins at the last one found, marker included; it ends before the
 * nearest end marker found after it. The first start marker is required; the later ones narrow the
 * block when they are there ({"<body", "<h1"} starts at the h1, or at the body when there is none).
 * A marker written "!x" is optional even first, and an end marker "!x" lets the block run to the
 * end of the page when no end marker is found. A marker written "#x" stands for the last "x" of the
 * page. A required marker that is missing makes filter() throw a ParseException, which the page
 * reports as its error message.
 */
public class HtmlBlockFilter extends FilterPair {

	private static final long serialVersionUID = 1L;

	/** Start and end markers of a second block, appended after the first one when found. */
	public List<String> titleTags = new ArrayList<String>(), closingTags = new ArrayList<String>();
	/** Lines put before the block, "" for none. */
	public String heading = "", subHeading = "";
	public final Tools tools = new Tools();

	public HtmlBlockFilter() {
	}

	public HtmlBlockFilter(String[] startMarkers, String[] endMarkers) {
		super(startMarkers, endMarkers);
	}

	public String filter(String text) {
		sync();
		if (text == null)
			text = "";
		int[] s = seek(text, starts, 0, 0, 0);
		if (s == null)
			throw new ParseException("Début de bloc introuvable : " + starts);
		int e = nearest(text, ends, s[1]);
		if (e == -1)
			throw new ParseException("Fin de bloc introuvable : " + ends);
		String block = text.substring(s[0], e);
		if (titleTags != null && !titleTags.isEmpty()) {
			int[] t = seek(text, titleTags, 0, e, -1);
			int te = t == null || t[0] == -1 ? -1 : nearest(text, closingTags, t[1]);
			if (te != -1)
				block += text.substring(t[0], te);
		}
		return heading + subHeading + block;
	}

	/**
	 * Finds markers i.. of the list from pos; returns the position of the last one found (at when
	 * none) and the position after it, or null when the first marker, required, is missing. An
	 * optional marker is left out when the rest of the sequence cannot be found after it.
	 */
	private static int[] seek(String t, List<String> m, int i, int pos, int at) {
		if (m == null || i == m.size())
			return new int[] { at, pos };
		String k = m.get(i), x = bare(k);
		int p = find(t, k, pos);
		if (p != -1) {
			int[] r = seek(t, m, i + 1, p + x.length(), p);
			if (r != null)
				return r;
		}
		return i > 0 || isOptional(k) ? seek(t, m, i + 1, pos, at) : null;
	}

	/** Position of the nearest marker after pos; the end of the text when there is no marker or an optional one is missing; -1 otherwise. */
	private static int nearest(String t, List<String> m, int pos) {
		if (m == null || m.isEmpty())
			return t.length();
		int best = -1;
		boolean optional = false;
		for (String k : m) {
			int p = find(t, k, pos);
			if (p != -1 && (best == -1 || p < best))
				best = p;
			optional |= isOptional(k);
		}
		return best == -1 && optional ? t.length() : best;
	}

	private static int find(String t, String k, int pos) {
		String x = bare(k);
		if (!prefixes(k).contains("#"))
			return t.indexOf(x, pos);
		int p = t.lastIndexOf(x);
		return p >= pos ? p : -1;
	}

	private static String prefixes(String k) {
		int i = 0;
		while (i < k.length() - 1 && (k.charAt(i) == '!' || k.charAt(i) == '#'))
			i++;
		return k.substring(0, i);
	}

	private static String bare(String k) {
		return k.substring(prefixes(k).length());
	}

	private static boolean isOptional(String k) {
		return prefixes(k).contains("!");
	}

	/** Helpers the pages use on marker texts. */
	public static final class Tools implements Serializable {
		private static final long serialVersionUID = 1L;

		/** Puts a backslash before each character that has a meaning in a regular expression. */
		public String escape(String s) {
			return s.replaceAll("([\\\\\\[\\](){}.*+?^$|])", "\\\\$1");
		}
	}
}
