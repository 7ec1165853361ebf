package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Departures of a network from its GTFS files (stops, routes, trips, stop_times, calendar,
 * calendar_dates), kept in a folder named after the network under the GTFS folder of the settings
 * (key gtfs.dir). A trip runs on a day when calendar_dates adds it, or when the day lies within its
 * calendar dates and its weekday flag is set, unless calendar_dates removes it. Times past 24:00
 * belong to the previous day's service. Lyon, Nantes, Toulouse and RATP ask their real-time
 * services first.
 */
public final class ScheduleLookup {

	/** minutes after now in which departures count as next departures */
	static final int WINDOW = 120;
	/** next departures shown per line and direction */
	static final int PER_LINE = 3;
	static final DateTimeZone ZONE = DateTimeZone.forID("Europe/Paris");

	public String network = "";
	private boolean exactMatch = true;
	private File dir;
	private TextDecoder decoder = new TextDecoder();
	private Map<String, ServiceCalendar> calendars;
	private Set<String> added = new HashSet<String>();
	private Set<String> removed = new HashSet<String>();
	private List<String[]> times = new ArrayList<String[]>();
	private Map<String, String[]> trips = new HashMap<String, String[]>();
	private Map<String, TransportLine> lines;

	private static final class Departure {
		int time;
		String route;
		String headsign;
		TransportLine line;
	}

	public ScheduleLookup(String network, boolean exactMatch) {
		this.network = network;
		this.exactMatch = exactMatch;
		this.dir = new File(root(), network);
	}

	/** The network is the one holding the stop nearest to the point. */
	public ScheduleLookup(String latitude, String longitude) {
		this(new StationLookup(latitude, longitude).prefix, true);
	}

	static File root() {
		String path = ConfigFile.getSetting("gtfs.dir");
		return new File(path == null || path.equals("") ? "/home/dalvevo/protect/gtfs/" : path);
	}

	/** Hands each row of a GTFS table to row, as the values of the columns asked, "" when absent. */
	static void read(File folder, String table, String[] columns, Consumer<String[]> row) {
		File file = new File(folder, table + ".txt");
		if (!file.isFile())
			return;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
			String line = in.readLine();
			if (line == null)
				return;
			List<String> head = split(line.replace("\uFEFF", ""));
			int[] at = new int[columns.length];
			for (int i = 0; i < columns.length; i++)
				at[i] = head.indexOf(columns[i]);
			while ((line = in.readLine()) != null) {
				if (line.trim().equals(""))
					continue;
				List<String> cells = split(line);
				String[] values = new String[columns.length];
				for (int i = 0; i < at.length; i++)
					values[i] = at[i] >= 0 && at[i] < cells.size() ? cells.get(at[i]) : "";
				row.accept(values);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static List<String> split(String line) {
		List<String> cells = new ArrayList<String>();
		StringBuilder cell = new StringBuilder();
		boolean quoted = false;
		for (char c : line.toCharArray()) {
			if (c == '"')
				quoted = !quoted;
			else if (c == ',' && !quoted) {
				cells.add(cell.toString().trim());
				cell.setLength(0);
			} else
				cell.append(c);
		}
		cells.add(cell.toString().trim());
		return cells;
	}

	/** Minutes after midnight of "H:MM[:SS]", "HhMM" or "H"; -1 when unreadable. */
	static int minutes(String time) {
		String[] parts = time.trim().split("[:hH]");
		try {
			return Integer.parseInt(parts[0].trim()) * 60 + (parts.length > 1 && !parts[1].trim().equals("") ? Integer.parseInt(parts[1].trim()) : 0);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	static String clock(int minutes) {
		return String.format("%dh%02d", (minutes / 60) % 24, minutes % 60);
	}

	private static String fold(String name) {
		return TextUtils.foldAccents(name.replace('+', ' ').replace('-', ' '));
	}

	private boolean matches(String name, String text, boolean exact) {
		if (text.equals("*"))
			return true;
		return exact ? fold(name).equals(fold(text)) : fold(name).contains(fold(text));
	}

	/** stop id to stop name, for the stops whose name matches */
	private Map<String, String> stops(String text, boolean exact) {
		Map<String, String> found = new HashMap<String, String>();
		read(dir, "stops", new String[] { "stop_id", "stop_name" }, r -> {
			if (matches(r[1], text, exact))
				found.put(r[0], r[1]);
		});
		return found;
	}

	/** Reads the stop times at the stops, their trips, and the lines. */
	private void scan(Set<String> stops) {
		times.clear();
		trips.clear();
		if (lines == null) {
			lines = new HashMap<String, TransportLine>();
			read(dir, "routes", new String[] { "route_id", "route_long_name", "route_short_name", "route_type" },
					r -> lines.put(r[0], new TransportLine(r[1], r[2], r[3])));
		}
		if (stops.isEmpty())
			return;
		read(dir, "stop_times", new String[] { "trip_id", "stop_id", "departure_time", "arrival_time" }, r -> {
			if (stops.contains(r[1]))
				times.add(r);
		});
		Set<String> ids = new HashSet<String>();
		for (String[] t : times)
			ids.add(t[0]);
		read(dir, "trips", new String[] { "trip_id", "route_id", "service_id", "trip_headsign", "direction_id" }, r -> {
			if (ids.contains(r[0]))
				trips.put(r[0], r);
		});
	}

	private TransportLine line(String route) {
		TransportLine line = lines.get(route);
		return line != null ? line : new TransportLine(route, route, "");
	}

	private static String label(TransportLine line) {
		return (line.typeLabel() + " " + (line.shortName.equals("") ? line.longName : line.shortName)).trim();
	}

	private boolean runs(String service, LocalDate day) {
		if (calendars == null) {
			calendars = new HashMap<String, ServiceCalendar>();
			read(dir, "calendar", new String[] { "service_id", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday",
					"sunday", "start_date", "end_date" }, r -> {
						try {
							calendars.put(r[0], new ServiceCalendar(String.join(",", r)));
						} catch (RuntimeException e) {
							System.out.println("calendrier illisible " + network + " " + r[0]);
						}
					});
			read(dir, "calendar_dates", new String[] { "service_id", "date", "exception_type" },
					r -> (r[2].equals("1") ? added : removed).add(r[0] + "|" + r[1]));
		}
		String key = service + "|" + day.toString("yyyyMMdd");
		if (removed.contains(key))
			return false;
		if (added.contains(key))
			return true;
		ServiceCalendar c = calendars.get(service);
		if (c == null || c.startDate == null || day.isBefore(c.startDate.toLocalDate()) || day.isAfter(c.endDate.toLocalDate()))
			return false;
		// the ten GTFS fields run Monday to Sunday, whatever the names of the flags
		boolean[] week = { c.isWeekday, c.isSaturday, c.isSunday, c.isHoliday, c.isSchoolDay, c.isSummer, c.isWinter };
		return week[day.getDayOfWeek() - 1];
	}

	/**
	 * Departures of the scanned stops from..to minutes after the midnight of day, in time order.
	 * A route matches its id or short name; a direction its id, else headsign the trip headsign.
	 */
	private List<Departure> departures(LocalDate day, int from, int to, String route, String direction, String headsign) {
		List<Departure> list = new ArrayList<Departure>();
		for (String[] t : times) {
			String[] trip = trips.get(t[0]);
			int at = minutes(t[2].equals("") ? t[3] : t[2]);
			if (trip == null || at < 0)
				continue;
			TransportLine line = line(trip[1]);
			if (route != null && !route.equals(trip[1]) && !route.equalsIgnoreCase(line.shortName))
				continue;
			if (direction != null && !direction.equals("") && !direction.equals(trip[4]))
				continue;
			if ((direction == null || direction.equals("")) && headsign != null && !headsign.equals("") && !headsign.equalsIgnoreCase(trip[3]))
				continue;
			for (int shift = -1; shift <= 1; shift++) {
				int time = at + shift * 1440;
				if (time >= from && time <= to && runs(trip[2], day.plusDays(shift))) {
					Departure d = new Departure();
					d.time = time;
					d.route = trip[1];
					d.headsign = trip[3];
					d.line = line;
					list.add(d);
				}
			}
		}
		Collections.sort(list, Comparator.comparingInt((Departure d) -> d.time));
		return list;
	}

	private List<Departure> next(String station, String route) {
		scan(stops(station, true).keySet());
		DateTime now = new DateTime(ZONE);
		int from = now.getMinuteOfDay();
		return departures(now.toLocalDate(), from, from + WINDOW, route, null, null);
	}

	/** one text per line and direction, with its first departures */
	private static List<String> grouped(List<Departure> departures) {
		Map<String, List<String>> groups = new LinkedHashMap<String, List<String>>();
		for (Departure d : departures) {
			String key = label(d.line) + (d.headsign.equals("") ? "" : " direction " + d.headsign);
			List<String> group = groups.computeIfAbsent(key, k -> new ArrayList<String>());
			if (group.size() < PER_LINE)
				group.add(clock(d.time));
		}
		List<String> texts = new ArrayList<String>();
		for (Map.Entry<String, List<String>> e : groups.entrySet())
			texts.add(e.getKey() + " : " + String.join(", ", e.getValue()));
		return texts;
	}

	private static List<String> none(String station) {
		List<String> list = new ArrayList<String>();
		list.add("Aucun passage prévu dans les deux prochaines heures à " + station);
		return list;
	}

	private static boolean blank(List<String> list) {
		if (list == null)
			return true;
		for (String s : list)
			if (s != null && !s.trim().equals(""))
				return false;
		return true;
	}

	/**
	 * Next departures at the station, one text per line and direction; index picks one of them
	 * (modulo their count), -1 keeps all.
	 */
	public List<String> lookup(String station, int index) {
		String name = station.replace('+', ' ');
		List<String> list = realTime(name, index);
		if (!blank(list))
			return list;
		list = grouped(next(name, null));
		if (list.isEmpty())
			return none(name);
		if (index >= 0)
			return new ArrayList<String>(Collections.singletonList(list.get(index % list.size())));
		return list;
	}

	/** Next departures of the line at the station, as one text. */
	public List<String> lookup(String line, String station) {
		String name = station.replace('+', ' ');
		String text = realTime(line, name);
		if (text == null || text.trim().equals(""))
			text = String.join(". ", grouped(next(name, line)));
		if (text.equals(""))
			return none(name);
		List<String> list = new ArrayList<String>();
		list.add(text);
		return list;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private List<String> realTime(String station, int index) {
		switch (network.toLowerCase()) {
		case "lyon":
			return new LyonWaitTimes().getWaitTimes(station, index);
		case "nantes":
			return new NantesWaitTimes().getWaitTimes(station, index);
		case "toulouse":
			List found = new CitySchedule().findSchedules(station, "toulouse", false);
			if (index == -1)
				return found;
			List<String> one = new ArrayList<String>();
			one.add(index < found.size() ? (String) found.get(index) : "");
			return one;
		case "ratp":
			// one text per run of equal lines, numbered as RatpSchedules.countStops counts them
			List<String> texts = new ArrayList<String>();
			String last = null;
			int run = -1;
			for (Object o : new StopProvider().search(station, "ratp", true)) {
				Triplet stop = (Triplet) o;
				if (stop.kind.equals(last))
					continue;
				last = stop.kind;
				run++;
				if (index == -1 || index == run)
					texts.add(new RatpSchedules().getNextDepartures(stop.kind, station));
			}
			return texts;
		default:
			return null;
		}
	}

	private String realTime(String line, String station) {
		switch (network.toLowerCase()) {
		case "lyon":
			return new LyonWaitTimes().getLyonDepartures(line, station);
		case "nantes":
			return new NantesWaitTimes().getNantesDepartures(line, station);
		case "toulouse":
			return new CitySchedule().getDepartures(line, station, "toulouse");
		case "ratp":
			return new RatpSchedules().getNextDepartures(line, station);
		default:
			return null;
		}
	}

	/** one entry per stop and line serving it */
	List<LineEntry> linesAt(List<StationRecord> stations) {
		Map<String, StationRecord> byId = new HashMap<String, StationRecord>();
		for (StationRecord s : stations)
			byId.put(s.detail, s);
		scan(byId.keySet());
		Map<String, LineEntry> found = new LinkedHashMap<String, LineEntry>();
		for (String[] t : times) {
			String[] trip = trips.get(t[0]);
			if (trip == null || found.containsKey(t[1] + "|" + trip[1]))
				continue;
			StationRecord stop = byId.get(t[1]);
			TransportLine l = line(trip[1]);
			LineEntry entry = new LineEntry(stop.detail, trip[1]);
			entry.key = l.shortName.equals("") ? l.longName : l.shortName;
			entry.type = l.typeLabel();
			entry.lineName = stop.name;
			entry.latitude = stop.latitude;
			entry.longitude = stop.longitude;
			entry.distance = stop.distance;
			found.put(t[1] + "|" + trip[1], entry);
		}
		return new ArrayList<LineEntry>(found.values());
	}

	/** Stations whose name matches text ("*" for all), each leading to its lines. */
	public KeyValueList lookupStation(String text) {
		KeyValueList list = new KeyValueList();
		Map<String, String> names = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		for (String name : stops(text, exactMatch).values())
			names.put(name, name);
		for (String name : names.keySet())
			list.addUnique(name, name + "!!*");
		if (names.isEmpty())
			list.title = "Aucun arrêt trouvé pour " + text;
		else
			list.title = names.size() + (names.size() > 1 ? " arrêts" : " arrêt") + (text.equals("*") ? "" : " pour " + text);
		return list;
	}

	/**
	 * Lines and directions serving the station (line "*" for all), each leading to its next
	 * departures there; first, all the next departures of the station.
	 */
	public KeyValueList lookupStationIn(String station, String line) {
		KeyValueList list = new KeyValueList();
		Map<String, String> found = stops(station, exactMatch);
		scan(found.keySet());
		Set<String> names = new HashSet<String>(found.values());
		if (names.size() == 1 && line.equals("*"))
			list.addUnique("Tous les prochains passages", "n!!" + names.iterator().next());
		Map<String, String> items = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		for (String[] t : times) {
			String[] trip = trips.get(t[0]);
			if (trip == null)
				continue;
			TransportLine l = line(trip[1]);
			if (!line.equals("*") && !line.equals(trip[1]) && !line.equalsIgnoreCase(l.shortName))
				continue;
			String name = found.get(t[1]);
			String key = label(l) + (trip[3].equals("") ? "" : " direction " + trip[3]) + (names.size() > 1 ? ", arrêt " + name : "");
			items.put(key, trip[1] + "!!" + trip[4] + "!!" + decoder.encode(trip[3]) + "!!" + decoder.encode(name));
		}
		for (Map.Entry<String, String> e : items.entrySet())
			list.addUnique(e.getKey(), e.getValue());
		list.title = items.isEmpty() ? "Aucune ligne à l'arrêt " + station : "Lignes à l'arrêt " + station;
		return list;
	}

	/** All the next departures at the stop, one text each. */
	public List<String> lookupTimes(String stop) {
		List<String> texts = new ArrayList<String>();
		for (Departure d : next(stop.replace('+', ' '), null))
			texts.add(clock(d.time) + " " + label(d.line) + (d.headsign.equals("") ? "" : " direction " + d.headsign));
		return texts.isEmpty() ? none(stop) : texts;
	}

	/** Next departures of a line and direction at the station, as the keys of the list. */
	public KeyValueList lookupSchedule(String route, String direction, String headsign, String station) {
		DateTime now = new DateTime(ZONE);
		int from = now.getMinuteOfDay();
		return schedule(route, direction, decoder.decode(headsign), station, now.toLocalDate(), from, from + WINDOW);
	}

	/**
	 * Departures of a line and direction at the station on a date (yyyyMMdd or dd/MM/yyyy) between
	 * two times (14:30, 14h30 or 14).
	 */
	public KeyValueList lookupScheduleFull(String route, String direction, String headsign, String station, String date,
			String from, String to) {
		try {
			String[] p = date.trim().split("[/.-]");
			LocalDate day = p.length == 3
					? new LocalDate(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]))
					: LocalDate.parse(date.trim(), DateTimeFormat.forPattern("yyyyMMdd"));
			int start = minutes(from), end = minutes(to);
			if (start < 0 || end < start)
				throw new IllegalArgumentException(from + " " + to);
			return schedule(route, direction, decoder.decode(headsign), decoder.decode(station), day, start, end);
		} catch (IllegalArgumentException e) {
			KeyValueList list = new KeyValueList();
			list.title = "Date ou heures invalides : " + date + " " + from + " " + to;
			return list;
		}
	}

	private KeyValueList schedule(String route, String direction, String headsign, String station, LocalDate day, int from, int to) {
		scan(stops(station, true).keySet());
		KeyValueList list = new KeyValueList();
		List<Departure> departures = departures(day, from, to, route, direction, headsign);
		for (Departure d : departures)
			list.addUnique(clock(d.time) + (d.headsign.equals("") ? "" : " direction " + d.headsign), d.route);
		String title = label(line(route)) + (headsign.equals("") ? "" : " direction " + headsign) + ", arrêt " + station
				+ ", le " + day.toString("dd/MM/yyyy") + " de " + clock(from) + " à " + clock(to);
		list.title = departures.isEmpty() ? title + " : aucun passage" : title;
		return list;
	}
}
