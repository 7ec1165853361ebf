package unnamed;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The list a page answers with: its entries (display text, value, kind, code of the page the entry
 * opens), the previous and next page and a title, rendered for the mode of the loader, the display text
 * without its tags in every mode, as mode a's page text has it.
 * <ul>
 * <li>a: the title line, then one line per entry "text|kind|code|value" (the value runs to the end of
 * the line); the desktop client opens code with value, plays ("v") or downloads ("p") the value.</li>
 * <li>h: a heading and a list of links to /ilocalisateur/rest/service/{code}/{value}, "blank" for no value.</li>
 * <li>m: the mobile list view (PageBuilder) with its back link.</li>
 * </ul>
 * A value "*" is a line that opens nothing.
 */
public final class NavigationState implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final String SERVICE = "/ilocalisateur/rest/service/";

	public String mode = "a";
	/** The title of the list. */
	public String title = "";
	/** The code of the page rendering the list. */
	public String code = "";
	/** Per entry: display text, value, kind, code of the page it opens. */
	public List<String> titles = new ArrayList<String>(), values = new ArrayList<String>(),
			kinds = new ArrayList<String>(), codes = new ArrayList<String>();
	private String[] previous, next;

	public void addEntry(String text, String value, String kind, String code) {
		titles.add(text);
		values.add(value);
		kinds.add(kind);
		codes.add(code);
	}

	/** The next page: the same page code with argument value. */
	public void setNext(String value, String code) {
		next = new String[] { "Page suivante", value, "", code };
	}

	/** The previous page: the same page code with argument value. */
	public void setPrevious(String value, String code) {
		previous = new String[] { "Page précédente", value, "", code };
	}

	public boolean hasResults() {
		return !titles.isEmpty();
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * u and v are the back link (page path such as "12/blank", and its label); empty u gives none in
	 * mode h and the page's own category in mode m.
	 */
	public String render(String u, String v) {
		List<String[]> rows = new ArrayList<String[]>();
		for (int i = 0; i < titles.size(); i++)
			rows.add(new String[] { HtmlAttributes.stripTags(titles.get(i), new String[] { "<", ">" }), values.get(i), kinds.get(i), codes.get(i) });
		for (String[] row : new String[][] { previous, next })
			if (row != null)
				rows.add(row);
		StringBuilder b = new StringBuilder();
		String back = v == null || v.startsWith("Retour") ? v : "Retour " + v;
		if (mode.equals("m")) {
			PageBuilder p = new PageBuilder(code, "list");
			p.title = title;
			for (String[] row : rows)
				p.addLink(row[0], row[3], row[1].equals("*") ? "0u*" : encode(row[1]));
			p.url = code;
			if (u == null || u.equals(""))
				return p.build();
			return p.buildMobile(u, back);
		}
		if (mode.equals("h")) {
			b.append(HtmlWrapper.wrapH1(escape(title))).append("\n<ul>");
			for (String[] row : rows) {
				b.append("\n<li>");
				if (row[1].equals("*"))
					b.append(escape(row[0]));
				else
					b.append("<a href=\"").append(SERVICE).append(row[3]).append('/').append(encode(row[1]))
							.append("\">").append(escape(row[0])).append("</a>");
				b.append("</li>");
			}
			b.append("\n</ul>");
			if (u != null && !u.equals(""))
				b.append("\n<p><a href=\"").append(SERVICE).append(u).append("\">").append(escape(back)).append("</a></p>");
			return b.toString();
		}
		// on a line of its own after the page title ContentLoader puts first in mode a
		b.append('\n');
		if (!title.equals(""))
			b.append(title).append('\n');
		for (String[] row : rows)
			b.append(row[0]).append('|').append(row[2]).append('|').append(row[3]).append('|').append(row[1]).append('\n');
		return b.toString();
	}

	private static String encode(String c) {
		return c.equals("") ? "blank" : URLEncoder.encode(c, StandardCharsets.UTF_8).replace("+", "%20");
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
