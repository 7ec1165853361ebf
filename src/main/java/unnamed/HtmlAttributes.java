package unnamed;

import java.util.ArrayList;

/**
 * Small readers of HTML fragments.
 */
public final class HtmlAttributes {

	private HtmlAttributes() {
	}

	/** The text after the first start up to the next end, both left out; "" when either is missing. */
	public static String between(String html, String start, String end) {
		int i = html.indexOf(start);
		int j = i == -1 ? -1 : html.indexOf(end, i + start.length());
		return j == -1 ? "" : html.substring(i + start.length(), j);
	}


	/**
	 * Removes each span from a begin marker to the next end marker, both included; the array
	 * holds begin/end pairs applied in order, an empty end removes the begin marker alone.
	 * {"<", ">"} strips the tags.
	 */
	public static String stripTags(String html, String[] pairs) {
		StringBuilder b = new StringBuilder(html);
		for (int p = 0; p + 1 < pairs.length; p += 2) {
			String s = pairs[p], e = pairs[p + 1];
			int i = b.indexOf(s);
			while (i != -1) {
				int j = b.indexOf(e, i + s.length());
				if (j == -1)
					break;
				b.delete(i, j + e.length());
				i = b.indexOf(s, i);
			}
		}
		return b.toString();
	}

	public static String removeTags(String html, String[] pairs) {
		return stripTags(html, pairs);
	}


	/** The content of each table cell (td), in order, without the td tags. */
	public static ArrayList<String> splitCells(String table) {
		ArrayList<String> cells = new ArrayList<String>();
		int i = table.indexOf("<td");
		while (i != -1) {
			int s = table.indexOf('>', i);
			if (s == -1)
				break;
			int e = table.indexOf("</td>", s);
			int next = table.indexOf("<td", s);
			if (e == -1 || (next != -1 && next < e))
				e = next == -1 ? table.length() : next;
			cells.add(table.substring(s + 1, e));
			i = next;
		}
		return cells;
	}


	/** The value of attribute name (quoted with " or ', or bare up to a space or '>'); "" when absent. */
	public static String getAttribute(String html, String name) {
		int i = -1;
		while ((i = html.indexOf(name, i + 1)) != -1) {
			int j = i + name.length();
			while (j < html.length() && html.charAt(j) == ' ')
				j++;
			boolean wordStart = i == 0 || !Character.isLetterOrDigit(html.charAt(i - 1)) && html.charAt(i - 1) != '-';
			if (!wordStart || j >= html.length() || html.charAt(j) != '=')
				continue;
			j++;
			while (j < html.length() && html.charAt(j) == ' ')
				j++;
			if (j >= html.length())
				return "";
			char q = html.charAt(j);
			if (q == '"' || q == '\'') {
				int e = html.indexOf(q, j + 1);
				return e == -1 ? "" : html.substring(j + 1, e);
			}
			int e = j;
			while (e < html.length() && " >".indexOf(html.charAt(e)) == -1)
				e++;
			return html.substring(j, e);
		}
		return "";
	}

	/**
	 * The text after key and the separator that follows it, up to end, trimmed and without quotes:
	 * ("a: 1, b: 2", "b", ":", ",") gives "2" (to the end of the text when end is missing); "" when
	 * key or the separator is missing.
	 */
	public static String getValueBetween(String text, String key, String separator, String end) {
		int i = text.indexOf(key);
		int s = i == -1 ? -1 : text.indexOf(separator, i + key.length());
		if (s == -1)
			return "";
		s += separator.length();
		int e = text.indexOf(end, s);
		return text.substring(s, e == -1 ? text.length() : e).replace("\"", "").trim();
	}
}
