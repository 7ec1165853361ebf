package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A calendar kept as a page on the server: h1 headings, each with h2 headings over the text of its
 * dates. This page lists the h1 headings; entry n (from 1) leads to the page of its h2 headings (the
 * code plus "d").
 */
public class DatedPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public String calendarPath;

	public DatedPage(String title, String path, String code) {
		super(code, title);
		record.derivedName = code + "d";
		calendarPath = path;
		setCalendar(path);
	}

	public final void setCalendar(String path) {
		requestConfig.setUrl(path);
	}

	@Override
	public String searchList(String text) {
		List<Integer> h = headings(text, "<h1>", 0, text.length());
		for (int i = 0; i < h.size(); i++)
			addItem((i + 1) + ". " + heading(text, h.get(i)), String.valueOf(i + 1));
		return renderWithLabels(getItem().getValue().trim(), params.url, params.label);
	}

	/** Where each tag stands after from and before to, counted as AbstractSectionPage counts them. */
	static List<Integer> headings(String text, String tag, int from, int to) {
		List<Integer> l = new ArrayList<>();
		for (int i = text.indexOf(tag, from + 1); i != -1 && i < to; i = text.indexOf(tag, i + 1))
			l.add(i);
		return l;
	}

	static String heading(String text, int at) {
		int end = text.indexOf("</h", at);
		return text.substring(at + 4, end == -1 ? text.length() : end).replaceAll("<[^>]*>", "").trim();
	}
}
