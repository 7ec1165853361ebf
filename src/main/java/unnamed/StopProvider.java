package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stops of a city network and the lines serving them, read from the network's GTFS files (stops,
 * stop_times, trips, routes) in the folder named after the city under the GTFS folder
 * (ScheduleLookup.root()); base of the real-time departure services, which format what they read with
 * formatPassages.
 */
public class StopProvider {

	/** Data files under the server folders; false: under c:/dalvevo (a desktop copy). */
	public static boolean useRemote = true;
	/** No trace of the departures read. */
	public boolean bSilent = true;

	public File getDataFile(String name, String city) {
		File base = useRemote ? ScheduleLookup.root() : new File("c:/dalvevo/protect/gtfs/");
		return new File(new File(base, city), name);
	}

	/**
	 * One Triplet per stop and line serving it (label and url: the stop's name and id, kind: the
	 * line), for the stops named station (exact) or whose name holds it, accents and case aside;
	 * sorted by line so a line's stops follow each other.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List search(String station, String city, boolean exact) {
		File dir = getDataFile("", city);
		String wanted = fold(station);
		Map<String, String> stops = new HashMap<String, String>();
		ScheduleLookup.read(dir, "stops", new String[] { "stop_id", "stop_name" }, r -> {
			String n = fold(r[1]);
			if (exact ? n.equals(wanted) : n.contains(wanted))
				stops.put(r[0], r[1]);
		});
		Map<String, Set<String>> tripStops = new HashMap<String, Set<String>>();
		if (!stops.isEmpty())
			ScheduleLookup.read(dir, "stop_times", new String[] { "trip_id", "stop_id" }, r -> {
				if (stops.containsKey(r[1]))
					tripStops.computeIfAbsent(r[0], k -> new HashSet<String>()).add(r[1]);
			});
		Map<String, String> tripRoute = new HashMap<String, String>(), lines = new HashMap<String, String>();
		ScheduleLookup.read(dir, "trips", new String[] { "trip_id", "route_id" }, r -> {
			if (tripStops.containsKey(r[0]))
				tripRoute.put(r[0], r[1]);
		});
		ScheduleLookup.read(dir, "routes", new String[] { "route_id", "route_short_name", "route_long_name" },
				r -> lines.put(r[0], r[1].equals("") ? r[2] : r[1]));
		Set<String> seen = new LinkedHashSet<String>();
		List<Triplet> found = new ArrayList<Triplet>();
		for (Map.Entry<String, String> t : tripRoute.entrySet()) {
			String line = lines.containsKey(t.getValue()) ? lines.get(t.getValue()) : t.getValue();
			for (String stop : tripStops.get(t.getKey()))
				if (seen.add(line + "|" + stop))
					found.add(new Triplet(stops.get(stop), stop, stops.get(stop), "", "", line, found.size()));
		}
		found.sort(Comparator.comparing((Triplet t) -> t.kind).thenComparing(t -> t.url));
		return found;
	}

	/** The ids of the stops of station served by line. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List findStops(String line, String station, String city) {
		List ids = new ArrayList();
		for (Object o : search(station, city, true))
			if (((Triplet) o).kind.equalsIgnoreCase(line))
				ids.add(((Triplet) o).url);
		return ids;
	}

	/** "heading, first, second", leaving out the empty parts; "" when the departures are empty. */
	public String formatPassages(String heading, String first, String second) {
		if (first.trim().equals("") && second.trim().equals(""))
			return "";
		StringBuilder b = new StringBuilder();
		for (String s : new String[] { heading, first, second })
			if (!s.trim().equals(""))
				b.append(b.length() == 0 ? "" : ", ").append(s.trim());
		return b.toString();
	}

	/** "title line: forward. backward", the empty directions left out; "" when both are empty. */
	public String formatPassages(String forward, String backward, String title, String line) {
		if (forward.trim().equals("") && backward.trim().equals(""))
			return "";
		String s = forward.trim().equals("") || backward.trim().equals("") ? forward.trim() + backward.trim()
				: forward.trim() + ". " + backward.trim();
		return title + " " + line + " : " + s;
	}

	/** One departure as a paragraph; "" stays "". */
	public String decorate(String departure) {
		return departure.trim().equals("") ? "" : "<p>" + departure.trim() + "</p>";
	}

	private static String fold(String name) {
		return TextUtils.foldAccents(name.replace('+', ' ').replace('-', ' ')).toLowerCase().trim();
	}
}
