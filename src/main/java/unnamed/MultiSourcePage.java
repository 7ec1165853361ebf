package unnamed;

import java.util.List;

/**
 * The h2 headings under the h1 heading of a calendar that the first argument (from 1) names: entry j
 * leads to the detail page with "h1!!j", the two arguments of the section it shows. Requests count
 * under the calendar's code.
 */
public class MultiSourcePage extends DatedPage {

	private static final long serialVersionUID = 1L;

	private final String parentCode;

	public MultiSourcePage(String code, String parentCode, String detailCode, String title, String path) {
		super(title, path, code);
		record.derivedName = detailCode;
		this.parentCode = parentCode;
	}

	@Override
	public String getSourceId() {
		return parentCode;
	}

	/** A heading not found gives an empty text, so the page's error message. */
	@Override
	public String searchList(String text) {
		List<Integer> h1 = headings(text, "<h1>", 0, text.length());
		int k;
		try {
			k = Integer.parseInt(arguments[0].trim());
		} catch (Exception e) {
			return "";
		}
		if (k < 1 || k > h1.size())
			return "";
		int from = h1.get(k - 1);
		List<Integer> h2 = headings(text, "<h2>", from, k < h1.size() ? h1.get(k) : text.length());
		for (int j = 0; j < h2.size(); j++)
			addItem((j + 1) + ". " + heading(text, h2.get(j)), k + "!!" + (j + 1));
		return renderWithLabels(heading(text, from), params.url, params.label);
	}
}
