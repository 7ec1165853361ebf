package unnamed;

import java.util.Comparator;

/**
 * Orders stops by increasing distance, then by stop name and line.
 */
final class EntryComparator implements Comparator<LineEntry> {

	@Override
	public final int compare(LineEntry a, LineEntry b) {
		int c = Integer.compare(a.distance, b.distance);
		if (c == 0)
			c = a.lineName.compareToIgnoreCase(b.lineName);
		return c != 0 ? c : a.key.compareToIgnoreCase(b.key);
	}
}
