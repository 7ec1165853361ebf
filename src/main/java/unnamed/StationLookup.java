package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stops within RADIUS metres of a point, in distance order, taken from the GTFS stops of the
 * network holding the nearest one; prefix is that network's code and label the point.
 */
public final class StationLookup {

	static final int RADIUS = 500;

	/** the lines at the stops found, once per stop and line, or once per station name */
	public List<LineEntry> entries = new ArrayList<LineEntry>();
	public String label = "";
	public String prefix = "";
	private String latitude;
	private String longitude;
	private List<StationRecord> stations = new ArrayList<StationRecord>();

	@SuppressWarnings("unchecked")
	public StationLookup(String latitude, String longitude) {
		this.latitude = latitude.trim();
		this.longitude = longitude.trim();
		label = this.latitude + ", " + this.longitude;
		File[] networks = ScheduleLookup.root().listFiles(File::isDirectory);
		if (networks == null)
			return;
		for (File network : networks) {
			List<StationRecord> near = new ArrayList<StationRecord>();
			ScheduleLookup.read(network, "stops", new String[] { "stop_id", "stop_name", "stop_lat", "stop_lon" }, r -> {
				try {
					double metres = NearbyFinder.distanceMeters(this.latitude, this.longitude, r[2], r[3]);
					if (metres <= RADIUS)
						near.add(new StationRecord(r[1], r[2], r[3], r[0], (int) Math.round(metres)));
				} catch (NumberFormatException e) {
					// a stop without coordinates, or a point that is no number
				}
			});
			Collections.sort(near, new DistanceComparator());
			if (!near.isEmpty() && (stations.isEmpty() || near.get(0).distance < stations.get(0).distance)) {
				stations = near;
				prefix = network.getName();
			}
		}
	}

	/**
	 * Also lists the lines at the stops found: one entry per stop and line, or with byStation one
	 * per station name, at its nearest stop, its lines joined in key, in distance order.
	 */
	public StationLookup(String latitude, String longitude, boolean byStation) {
		this(latitude, longitude);
		List<LineEntry> lines = new ScheduleLookup(prefix, true).linesAt(stations);
		if (!byStation) {
			entries = lines;
			return;
		}
		Collections.sort(lines, new EntryComparator());
		Map<String, LineEntry> byName = new LinkedHashMap<String, LineEntry>();
		Map<String, TreeSet<String>> keys = new HashMap<String, TreeSet<String>>();
		for (LineEntry line : lines) {
			String name = line.lineName.toLowerCase();
			byName.putIfAbsent(name, line);
			keys.computeIfAbsent(name, k -> new TreeSet<String>()).add(line.key);
		}
		for (Map.Entry<String, LineEntry> e : byName.entrySet()) {
			LineEntry nearest = e.getValue();
			LineEntry station = new LineEntry(nearest.id, "");
			station.lineName = nearest.lineName;
			station.key = String.join(", ", keys.get(e.getKey()));
			station.latitude = nearest.latitude;
			station.longitude = nearest.longitude;
			station.distance = nearest.distance;
			entries.add(station);
		}
	}

	/**
	 * Stops as "name, n mètres", once per name with uniqueNames, in distance order; each value is
	 * "stopLat,stopLon!!pointLat,pointLon".
	 */
	public KeyValueList lookup(boolean uniqueNames) {
		KeyValueList list = new KeyValueList();
		TreeSet<String> seen = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		for (StationRecord s : stations) {
			if (uniqueNames && !seen.add(s.name))
				continue;
			list.addUnique(s.name + ", " + s.distance + " mètres", s.latitude + "," + s.longitude + "!!" + latitude + "," + longitude);
		}
		list.title = prefix;
		return list;
	}
}
