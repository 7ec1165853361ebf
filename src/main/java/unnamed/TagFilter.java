package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Begin/end marker pairs: each span from a begin marker to the next end marker is removed from the
 * page, both markers included (ContentLoader.removeBlockPairs); an empty end marker removes the
 * begin marker alone.
 */
public class TagFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<String> tags;

	public TagFilter() {
		this(new String[0]);
	}

	public TagFilter(String[] pairs) {
		setTags(FilterPair.toList(pairs));
	}

	public final List<String> getTags() {
		return tags;
	}

	public final void setTags(List<String> pairs) {
		tags = pairs;
	}

	/** Appends pairs after the current ones, in a new list. */
	public final void addTags(List<String> pairs) {
		setTags(FilterPair.join(getTags(), pairs));
	}
}
