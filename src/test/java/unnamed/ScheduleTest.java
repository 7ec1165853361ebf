/*
 * Builds two small GTFS networks as CSV tables under ScheduleLookup.root() before any test runs,
 * then deletes both folders after the last one. The h4ville network covers weekday and Sunday
 * calendars, a removed date, a departure past midnight and stops at known distances. It is read
 * through ScheduleLookup and StationLookup. The h4direct network is timed from the current minute:
 * one trip falls inside ScheduleLookup.WINDOW and one falls beyond it. The tests share the static
 * folders and the soon minute that layOut computes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Small GTFS networks laid out in the GTFS folder of the settings. */
public class ScheduleTest {

	private static File town = new File(ScheduleLookup.root(), "h4ville");
	private static File live = new File(ScheduleLookup.root(), "h4direct");
	/**
	 * Minute of day, ten minutes after layOut ran; the next-departure test builds its expected
	 * clock from it.
	 */
	private static int soon;

	/**
	 * Creates the network folder if needed and writes table.txt with one vararg per line, the
	 * first being the CSV header.
	 */
	private static void write(File network, String table, String... lines) throws IOException {
		network.mkdirs();
		Files.write(new File(network, table + ".txt").toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
	}

	/**
	 * Hours are not wrapped at 24, as GTFS allows: 1470 minutes gives 24:30:00, a time on the next
	 * calendar day that still belongs to the service day before.
	 */
	private static String hhmmss(int minutes) {
		return String.format("%02d:%02d:00", minutes / 60, minutes % 60);
	}

	@BeforeClass
	public static void layOut() throws IOException {
		write(town, "stops", "stop_id,stop_name,stop_lat,stop_lon", "S1,Gare,45.0000,5.0000", "S2,Mairie,45.0020,5.0000",
				"S3,Stade,45.0100,5.0000");
		write(town, "routes", "route_id,route_short_name,route_long_name,route_type", "R1,12,Gare - Stade,3", "R2,A,Tram A,0");
		write(town, "trips", "route_id,service_id,trip_id,trip_headsign,direction_id", "R1,SEM,T1,Stade,0", "R1,DIM,T2,Stade,0",
				"R2,SEM,T3,Mairie,1");
		write(town, "calendar", "service_id,monday,tuesday,wednesday,thursday,friday,saturday,sunday,start_date,end_date",
				"SEM,1,1,1,1,1,0,0,20240101,20241231", "DIM,0,0,0,0,0,0,1,20240101,20241231");
		// Exception type 2 removes SEM on that one date, so T1 must not appear then even though
		// the weekday is in the calendar.
		write(town, "calendar_dates", "service_id,date,exception_type", "SEM,20240311,2");
		// T3 at 24:30 belongs to SEM's service day but leaves after midnight, which
		// departuresFallWithinTheTimeWindowOfTheirServiceDay relies on.
		write(town, "stop_times", "trip_id,arrival_time,departure_time,stop_id,stop_sequence", "T1,08:00:00,08:00:00,S1,1",
				"T1,08:05:00,08:05:00,S2,2", "T2,09:00:00,09:00:00,S1,1", "T3,24:30:00,24:30:00,S1,1");

		// Taken in ScheduleLookup.ZONE so the stop times written below line up with the clock the
		// lookup uses.
		int now = new DateTime(ScheduleLookup.ZONE).getMinuteOfDay();
		soon = now + 10;
		write(live, "stops", "stop_id,stop_name,stop_lat,stop_lon", "P1,Port,46.0000,6.0000");
		write(live, "routes", "route_id,route_short_name,route_long_name,route_type", "L7,7,Port - Nord,3");
		write(live, "trips", "route_id,service_id,trip_id,trip_headsign,direction_id", "L7,TOUS,V1,Nord,0", "L7,TOUS,V2,Nord,0");
		write(live, "calendar", "service_id,monday,tuesday,wednesday,thursday,friday,saturday,sunday,start_date,end_date",
				"TOUS,1,1,1,1,1,1,1,20000101,20991231");
		// V2 comes first in the file but leaves 30 minutes after the window closes, so only V1 at
		// soon is expected; the departure_time column is left empty.
		write(live, "stop_times", "trip_id,arrival_time,departure_time,stop_id,stop_sequence",
				"V2," + hhmmss(now + ScheduleLookup.WINDOW + 30) + ",,P1,1", "V1," + hhmmss(soon) + ",,P1,1");
	}

	@AfterClass
	public static void clear() {
		// File.delete removes only empty directories, so each folder's tables go first.
		for (File network : new File[] { town, live }) {
			for (File f : network.listFiles())
				f.delete();
			network.delete();
		}
	}

	/**
	 * Asks for departures at the stop named Gare in h4ville and returns only the keys of the
	 * answer; the flag and the two empty arguments are passed as they stand.
	 */
	private static List<String> times(String route, String date, String from, String to) {
		return new ScheduleLookup("h4ville", true).lookupScheduleFull(route, "", "", "Gare", date, from, to).keys;
	}

	@Test
	public void aTripRunsOnTheDaysOfItsCalendar() {
		// The route is asked by id and by short name, and the date in day/month/year or compact
		// GTFS form; the compact date is the one calendar_dates removes, and the last date lies
		// past the calendar's end.
		assertEquals(Arrays.asList("8h00 direction Stade"), times("R1", "12/03/2024", "07:00", "10:00"));
		assertEquals(Arrays.asList("9h00 direction Stade"), times("12", "10/03/2024", "07:00", "10:00"));
		assertEquals(Collections.emptyList(), times("R1", "20240311", "07:00", "10:00"));
		assertEquals(Collections.emptyList(), times("R1", "14/01/2025", "07:00", "10:00"));
	}

	@Test
	public void departuresFallWithinTheTimeWindowOfTheirServiceDay() {
		// A window opening at 08h01 leaves out the 8:00 departure; hours separated by h are
		// accepted as well as by a colon.
		assertEquals(Collections.emptyList(), times("R1", "12/03/2024", "08h01", "10h00"));
		// The 24:30 trip is found by asking the following calendar day from 00:00 and is shown as
		// 0h30; asked on a day that follows a day SEM does not run, it is absent.
		assertEquals(Arrays.asList("0h30 direction Mairie"), times("A", "13/03/2024", "00:00", "01:00"));
		assertEquals(Collections.emptyList(), times("A", "18/03/2024", "00:00", "01:00"));
	}

	@Test
	public void nextDeparturesAreThoseOfTheComingTwoHours() {
		// Hours are taken modulo 24 because soon can pass midnight near the end of the day.
		String expected = String.format("Bus 7 direction Nord : %dh%02d", (soon / 60) % 24, soon % 60);
		assertEquals(Arrays.asList(expected), new ScheduleLookup("46.0000", "6.0000").lookup("Port", -1));
	}

	@Test
	public void nearbyStopsComeInDistanceOrderWithTheirLines() {
		// The point is 0.0001 degree of latitude north of Gare, about 11 m; Mairie is 0.0019
		// degree away, about 211 m.
		StationLookup near = new StationLookup("45.0001", "5.0000", false);
		// The entries are sorted with EntryComparator before being read; Gare's two lines tie at
		// 11 m.
		Collections.sort(near.entries, new EntryComparator());
		List<String> found = new ArrayList<String>();
		for (LineEntry e : near.entries)
			found.add(e.lineName + " " + e.getType() + " " + e.key + " " + e.distance);
		assertEquals("h4ville", near.prefix);
		assertEquals(Arrays.asList("Gare Bus 12 11", "Gare Tram A 11", "Mairie Bus 12 211"), found);
	}

	@Test
	public void aStationListsOnceWithAllItsLines() {
		// With true, each station appears once with its lines joined as "12, A"; lookup(true)
		// renders the same stations as "name, distance mètres".
		StationLookup near = new StationLookup("45.0019", "5.0000", true);
		List<String> found = new ArrayList<String>();
		for (LineEntry e : near.entries)
			found.add(e.lineName + " " + e.key + " " + e.distance);
		assertEquals(Arrays.asList("Mairie 12 11", "Gare 12, A 211"), found);
		assertEquals(Arrays.asList("Mairie, 11 mètres", "Gare, 211 mètres"), new StationLookup("45.0019", "5.0000").lookup(true).keys);
	}
}
