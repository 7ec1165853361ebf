package unnamed;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Finds a newspaper, podcast or other source by name: the catalog entries (Item) the client shows
 * whose label holds the word typed, case and accents aside, each leading to its page. A second
 * argument, the tag of a mobile menu ("news", "podcast"), narrows the search to its entries.
 * Without a word, the web and mobile versions answer the page's form (ContentLoader.handleForm).
 */
public class SearchPage extends TextPage {

	private static final long serialVersionUID = 1L;

	/** The tags searched; null: every entry. */
	private final List<String> tags;

	public SearchPage() {
		this(SearchEntry.SEARCH.code, SearchEntry.SEARCH.title, (String[]) null);
	}

	public SearchPage(String code, String title, String... tags) {
		super(code, title.equals("") ? "" : title + "\n");
		record.derivedName = code;
		this.tags = tags == null ? null : Arrays.asList(tags);
	}

	@Override
	public void refreshCache() {
		logRequest();
		output = "*************************";
	}

	@Override
	public String searchList(String text) {
		if (handled)
			return text;
		String word = arguments.length == 0 ? "" : fold(new TextDecoder().decode(arguments[0]));
		String tag = arguments.length > 1 ? arguments[1].trim() : "";
		int n = 0;
		if (!word.equals(""))
			for (Item i : Item.values())
				if (!i.code.equals("") && shown(i) && (tags != null ? tags.contains(i.tag) : tag.equals("") || i.tag.equals(tag))
						&& fold(i.label).contains(word)) {
					addItemFull(i.label, "", "", i.code);
					n++;
				}
		return n == 0 ? "" : formatLabel(formatCount("msg.list.countresult", n));
	}

	private boolean shown(Item i) {
		return isHtmlMode() ? i.isValid() : isMobileMode() ? i.isVisible() : i.hasChildren();
	}

	static String fold(String s) {
		return Normalizer.normalize(s.trim().toLowerCase(Locale.FRENCH), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
