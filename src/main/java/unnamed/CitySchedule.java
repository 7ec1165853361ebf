package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Real-time departures of the Toulouse network (Tisséo), for the stops the network's stop data
 * gives for a name.
 */
public final class CitySchedule extends StopProvider {

	/** %1 is the stop point; key.tisseo is replaced by the key of the settings */
	private String stopUrl = "https://api.tisseo.fr/v2/stops_schedules.json?stopPointId=%1&number=6&key=key.tisseo";

	/**
	 * One text per run of equal lines among the stops found for the station, as the runs come.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final List findSchedules(final String station, final String city, final boolean exact) {
		final List list = new ArrayList(1);
		String last = null;
		for (Object o : search(station, city, exact)) {
			final Triplet stop = (Triplet) o;
			if (!stop.kind.equals(last)) {
				last = stop.kind;
				list.add(getDepartures(stop.kind, station, city));
			}
		}
		return list;
	}

	/** The next two departures of the line at the first two stops of the station. */
	public final String getDepartures(final String line, final String station, final String city) {
		final List stops = findStops(line, station, city);
		final String first = stops.size() > 0 ? parseDepartures(fetch((String) stops.get(0)), line) : "";
		final String second = stops.size() > 1 ? parseDepartures(fetch((String) stops.get(1)), line) : "";
		return formatPassages(first, second, "Ligne", line);
	}

	/** Reads the departures in order: date and time, destination name, line short name. */
	private String parseDepartures(final String json, final String line) {
		final AttributeParser parser = new AttributeParser(json);
		String time1 = "", time2 = "", destination = "";
		try {
			String time = parser.readValue("\"dateTime\"");
			while (!time.equals("") && time2.equals("")) {
				final String name = parser.readValue("\"name\"");
				if (parser.readValue("\"shortName\"").equalsIgnoreCase(line)) {
					if (time1.equals("")) {
						time1 = clock(time);
						destination = name;
					} else {
						time2 = clock(time);
					}
				}
				time = parser.readValue("\"dateTime\"");
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time1.equals("") ? "" : formatPassages(destination, time1, time2);
	}

	/** "2024-03-12 17:05:00" gives "17h05". */
	private static String clock(final String dateTime) {
		return dateTime.length() >= 16 ? dateTime.substring(11, 16).replace(':', 'h') : dateTime;
	}

	private String fetch(final String stopId) {
		final PageFetcher fetcher = new PageFetcher();
		try {
			fetcher.process(stopUrl.replace("%1", stopId), null, "4", null, null, "utf-8");
			return fetcher.result == null ? "" : fetcher.result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
