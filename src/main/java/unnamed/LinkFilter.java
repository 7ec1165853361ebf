package unnamed;

import java.util.List;

/**
 * The markers of the blocks that hold a page's links (a block runs from a start marker to the
 * nearest end marker), with the tokens a link must hold (allowed) and those that drop it
 * (blocked); ordered keeps repeated links, expanded cuts addresses at their first "&" (as in
 * UrlFilter and JourneyParser).
 */
public class LinkFilter {

	public List<String> starts, ends, allowed, blocked;
	public boolean ordered, expanded;

	public LinkFilter(String[] starts, String[] ends) {
		this(starts, ends, null, null);
	}

	public LinkFilter(String[] starts, String[] ends, String[] allowed, String[] blocked) {
		this.starts = FilterPair.toList(starts);
		this.ends = FilterPair.toList(ends);
		this.allowed = FilterPair.toList(allowed);
		this.blocked = FilterPair.toList(blocked);
	}

	public final List<String> getStarts() {
		return starts;
	}

	public final List<String> getEnds() {
		return ends;
	}

	public final List<String> getAllowed() {
		return allowed;
	}

	public final List<String> getBlocked() {
		return blocked;
	}

	/** Takes the other filter's lists by reference, as UrlFilter.copyFrom does; the flags stay. */
	public final void copyFrom(LinkFilter f) {
		starts = f.getStarts();
		ends = f.getEnds();
		allowed = f.getAllowed();
		blocked = f.getBlocked();
	}

	/** Appends the other filter's markers and tokens to these, in new lists. */
	public final void add(LinkFilter f) {
		starts = FilterPair.join(starts, f.getStarts());
		ends = FilterPair.join(ends, f.getEnds());
		allowed = FilterPair.join(allowed, f.getAllowed());
		blocked = FilterPair.join(blocked, f.getBlocked());
	}

	/**
	 * The same filter in UrlFilter's terms (allowed = starts, blocked = ends, aliases = tokens a
	 * link must hold, skip tokens = tokens that drop it), for the pages that keep it in a UrlFilter.
	 */
	public final UrlFilter toUrlFilter() {
		String[] s = starts.toArray(new String[0]), e = ends.toArray(new String[0]);
		UrlFilter u = allowed.isEmpty() && blocked.isEmpty() ? new UrlFilter(s, e)
				: new UrlFilter(s, e, allowed.toArray(new String[0]), blocked.toArray(new String[0]));
		u.ordered = ordered;
		u.expanded = expanded;
		return u;
	}
}
