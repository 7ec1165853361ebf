package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Target/replacement pairs applied in order to a page (ContentLoader.replacePairs), so a later pair
 * also rewrites what an earlier one produced; "#*" in a replacement is a line break. Pages reach the
 * list as items, replacements, tags or patterns; the one assigned last wins.
 */
public class SplitFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<String> items, replacements, tags, patterns;
	private List<String> shown;

	public SplitFilter() {
		this(new String[0]);
	}

	public SplitFilter(String[] pairs) {
		setItems(FilterPair.toList(pairs));
	}

	public final List<String> getItems() {
		setItems(FilterPair.pick(shown, items, replacements, tags, patterns));
		return items;
	}

	public final void setItems(List<String> pairs) {
		items = replacements = tags = patterns = shown = pairs;
	}

	public static String decodeHexEntities(String text) {
		return TextUtils.decodeHexEntities(text);
	}

	public static String foldAccents(String text) {
		return TextUtils.foldAccents(text);
	}
}
