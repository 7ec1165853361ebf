package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start and end markers of a block of a page. Pages reach each list under several names; a
 * name assigned by a caller (even to null) wins over the others at the next read, see sync().
 */
public class FilterPair implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<String> starts, startTags, startTokens, startMarkers, items, tokens, start, blocks;
	public List<String> ends, endTags, endTokens, endMarkers, body, extraTokens, end;
	private List<String> shownStarts, shownEnds;

	public FilterPair() {
		this(new String[0], new String[0]);
	}

	public FilterPair(String[] startMarkers, String[] endMarkers) {
		setStarts(toList(startMarkers));
		setEnds(toList(endMarkers));
	}

	static List<String> toList(String[] a) {
		return a == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(a));
	}

	/**
	 * Joins the alias names again: the first name whose list is no longer the one set last (by
	 * the constructor, a copy or the previous sync) gives the list of every name.
	 */
	FilterPair sync() {
		setStarts(pick(shownStarts, starts, startTags, startTokens, startMarkers, items, tokens, start, blocks));
		setEnds(pick(shownEnds, ends, endTags, endTokens, endMarkers, body, extraTokens, end));
		return this;
	}

	@SafeVarargs
	static <T> T pick(T shown, T... names) {
		for (T n : names)
			if (n != shown)
				return n;
		return shown;
	}

	private void setStarts(List<String> l) {
		starts = startTags = startTokens = startMarkers = items = tokens = start = blocks = shownStarts = l;
	}

	private void setEnds(List<String> l) {
		ends = endTags = endTokens = endMarkers = body = extraTokens = end = shownEnds = l;
	}

	public final List<String> getStarts() {
		return sync().starts;
	}

	public final List<String> getStartTags() {
		return getStarts();
	}

	public final List<String> getStartTokens() {
		return getStarts();
	}

	public final List<String> getStartMarkers() {
		return getStarts();
	}

	public final List<String> getItems() {
		return getStarts();
	}

	public final List<String> items() {
		return getStarts();
	}

	public final List<String> start() {
		return getStarts();
	}

	public final List<String> getEnds() {
		return sync().ends;
	}

	public final List<String> getEndTags() {
		return getEnds();
	}

	public final List<String> getEndTokens() {
		return getEnds();
	}

	public final List<String> getEndMarkers() {
		return getEnds();
	}

	public final List<String> body() {
		return getEnds();
	}

	public final List<String> end() {
		return getEnds();
	}

	/** Takes the other filter's marker lists by reference, as UrlFilter.copyFrom does. */
	public void copyFrom(FilterPair f) {
		setStarts(f.getStarts());
		setEnds(f.getEnds());
	}

	public final void set(FilterPair f) {
		copyFrom(f);
	}

	public final void setFilter(FilterPair f) {
		copyFrom(f);
	}

	public final void setBlockFilter(FilterPair f) {
		copyFrom(f);
	}

	public final void setParser(FilterPair f) {
		copyFrom(f);
	}

	/**
	 * Appends the other filter's start markers to the sequence and its end markers to the
	 * alternatives, in new lists; on an empty filter this is a copy.
	 */
	public void add(FilterPair f) {
		sync();
		setStarts(join(starts, f.getStarts()));
		setEnds(join(ends, f.getEnds()));
	}

	public final void addFilter(FilterPair f) {
		add(f);
	}

	public final void include(FilterPair f) {
		add(f);
	}

	static List<String> join(List<String> a, List<String> b) {
		List<String> l = new ArrayList<String>();
		if (a != null)
			l.addAll(a);
		if (b != null)
			l.addAll(b);
		return l;
	}
}
