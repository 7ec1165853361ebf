package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Begin/end marker pairs: each span from a begin marker to the next end marker is removed from the
 * page, both markers included (ContentLoader.removeBlockPairs); an empty end marker removes the
 * begin marker alone. Pages reach the list as tags or items; the one assigned last wins.
 */
public class TagFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<String> tags, items;
	private List<String> shown;

	public TagFilter() {
		this(new String[0]);
	}

	public TagFilter(String[] pairs) {
		setTags(FilterPair.toList(pairs));
	}

	public final List<String> getTags() {
		setTags(FilterPair.pick(shown, tags, items));
		return tags;
	}

	public final List<String> getItems() {
		return getTags();
	}

	public final List<String> getFilters() {
		return getTags();
	}

	public final List<String> getPatterns() {
		return getTags();
	}

	public final List<String> getValues() {
		return getTags();
	}

	public final List<String> toList() {
		return getTags();
	}

	public final List<String> build() {
		return getTags();
	}

	public final List<String> buildItems() {
		return getTags();
	}

	public final List<String> toPattern() {
		return getTags();
	}

	public final void setTags(List<String> pairs) {
		tags = items = shown = pairs;
	}

	public final void setPatterns(List<String> pairs) {
		setTags(pairs);
	}

	public final void set(List<String> pairs) {
		setTags(pairs);
	}

	public final void copyFrom(List<String> pairs) {
		setTags(pairs);
	}

	/** Appends pairs after the current ones, in a new list. */
	public final void addTags(List<String> pairs) {
		setTags(FilterPair.join(getTags(), pairs));
	}

	public final void addAll(List<String> pairs) {
		addTags(pairs);
	}

	public final void add(List<String> pairs) {
		addTags(pairs);
	}
}
