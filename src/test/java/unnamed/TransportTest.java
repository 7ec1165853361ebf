/*
 * Installs a GTFS network named nimes through the download page, from a zip that JobSite serves
 * out of a class-wide temporary folder. The other services' answers are laid out in the same
 * folder as files under host/path. A nimes folder that already exists is renamed aside before the
 * install; clear puts it back and deletes every server file written through protect. Stop times
 * are set relative to the current minute, with soon inside ScheduleLookup.WINDOW and late beyond
 * it, so departure lookups have a fixed expectation. Tests run pages through run or JobSite.ask,
 * often checking the exact request recorded or that a refused input fetched nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Transport pages as the program runs them, against the web stand-in: the Nîmes network installed
 * from a GTFS zip (GtfsDownloadPage), its next departures and the stations near a point; an RATP bus
 * stop's next passages; an SNCF journey read from the API's JSON; the metro stations and the streets
 * near a point, read from the server's files laid out by settings/layout.
 */
public class TransportTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * NIMES is where the download page installs the network; KEPT holds any network already there
	 * until clear renames it back.
	 */
	private static final File NIMES = new File(ScheduleLookup.root(), "nimes"), KEPT = new File(ScheduleLookup.root(), "nimes.kept");
	/**
	 * The exact answer a refused request gives; tests compare against it whole.
	 */
	private static final String ERROR = "Le Dalvevo, erreur, impossible de traiter la demande !";
	private static JobSite stub;
	/** The server's files the tests write, removed by clear(). */
	private static final List<File> made = new ArrayList<File>();
	/**
	 * soon is ten minutes after layOut's current minute, and late is 30 minutes past the window;
	 * hhmmss does not wrap them past 24 hours.
	 */
	private static int soon, late;

	private static String hhmmss(int minutes) {
		return String.format("%02d:%02d:00", minutes / 60, minutes % 60);
	}

	/**
	 * Hours are wrapped modulo 24 to match printed departures: 1450 minutes gives 0h10.
	 */
	private static String clock(int minutes) {
		return String.format("%dh%02d", (minutes / 60) % 24, minutes % 60);
	}

	private static String[] gtfs() {
		return new String[] { "stops", "stop_id,stop_name,stop_lat,stop_lon\nN1,Jean Jaurès,43.8300,4.3500\nN2,Arènes,43.8320,4.3500",
				"routes", "route_id,route_short_name,route_long_name,route_type\nL1,1,Gare - Pissevin,3\nL31,31,Gare - Mas de Mingue,3"
						+ "\nL3,3,Gare - Costières,3",
				"trips", "route_id,service_id,trip_id,trip_headsign,direction_id\nL1,TOUS,V1,Pissevin,0\nL1,TOUS,V2,Pissevin,0"
						+ "\nL31,TOUS,V3,Mas de Mingue,0\nL3,TOUS,V4,Costières,0",
				"calendar", "service_id,monday,tuesday,wednesday,thursday,friday,saturday,sunday,start_date,end_date\n"
						+ "TOUS,1,1,1,1,1,1,1,20000101,20991231",
				"stop_times", "trip_id,arrival_time,departure_time,stop_id,stop_sequence\nV1," + hhmmss(soon) + "," + hhmmss(soon)
						+ ",N1,1\nV2," + hhmmss(late) + "," + hhmmss(late) + ",N1,1\nV3," + hhmmss(soon) + "," + hhmmss(soon) + ",N1,1\nV4,"
						+ hhmmss(soon) + "," + hhmmss(soon) + ",N2,1" };
	}

	/**
	 * Writes under the temporary root, which JobSite serves as host/path, and returns the file.
	 */
	private static File write(String path, String text) throws Exception {
		File file = new File(tmp.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private static String run(String code, String... args) throws Exception {
		ContentLoader page = new PageFactory().createPage(code, "");
		page.setMode("a");
		page.setClientIp("127.0.0.1");
		page.setArguments(args);
		page.load();
		return page.runSearch();
	}

	/** A file of the server's, under /home/dalvevo/protect */
	private static void protect(File file, String text) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		made.add(file);
	}

	/** A network of one stop S1 served by one line, in the GTFS folder of the settings. */
	private static void network(String name, String stop, String line) throws Exception {
		String[] tables = { "stops", "stop_id,stop_name\nS1," + stop, "stop_times", "trip_id,stop_id\nT1,S1", "trips",
				"trip_id,route_id\nT1,R1", "routes", "route_id,route_short_name\nR1," + line };
		// The array alternates table name and content, so the loop steps by two.
		for (int i = 0; i < tables.length; i += 2)
			protect(new File(ScheduleLookup.root(), name + "/" + tables[i] + ".txt"), tables[i + 1]);
	}

	/** A row of Deutsche Bahn's connections: the departure station's cells, then the arrival's. */
	private static String connection(String leaves, String lasts, String arrives) {
		// Two rows per connection: departure station, time and duration in the first, then arrival
		// station and time in the second.
		return "<tr><td class=\"station first \">Strasbourg Hbf</td><td class=\"time\">" + leaves + "</td><td class=\"duration\">"
				+ lasts + "</td></tr><tr><td class=\"station stationDest\">Berlin Hbf</td><td class=\"time\">" + arrives + "</td></tr>";
	}

	@BeforeClass
	public static void layOut() throws Exception {
		// Taken in ScheduleLookup.ZONE so the zip's stop times match the lookup's clock.
		int now = new DateTime(ScheduleLookup.ZONE).getMinuteOfDay();
		soon = now + 10;
		late = now + ScheduleLookup.WINDOW + 30;
		// The zip sits in host-named folders matching the address passed to the download page
		// below.
		File zip = new File(tmp.newFolder("gtfs.example.org", "nimes"), "gtfs.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			String[] tables = gtfs();
			for (int i = 0; i < tables.length; i += 2) {
				// The tables sit in a subfolder of the zip; the install must still find all five:
				// stops, routes, trips, calendar and stop_times.
				out.putNextEntry(new ZipEntry("tango/" + tables[i] + ".txt"));
				out.write(tables[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
		// The bus page's header row and footer paragraph are expected to be cut from the answer.
		write("services.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/B38/12/A",
				"<html><body><h1>RATP</h1><div class=\"line_details\"><span>B38</span> Gare de l'Est\n"
						+ "<span class=\"direction\">Direction : Porte d'Orleans</span><table>\n"
						+ "<tr><th class=\"arret\">Arret</th><th class=\"attente\">Temps d'attente</th></tr>\n"
						+ "<tr><td>Gare de l'Est</td><td>3 mn</td></tr>\n<tr><td>Gare de l'Est</td><td>12 mn</td></tr>\n"
						+ "</table></div><p>Pied de page</p></body></html>");
		write("www.oui.sncf/vsc/schedule/searchOutwards", "<html><body><h2 class=\"complex-title\">Horaires de Paris à Lyon</h2>\n"
				+ "<div>##Trajet 08h04 Durée 1h56</div><p class=\"out\">De la gare de : Paris Gare de Lyon</p><p class=\"out\">"
				+ "A la gare de : Lyon Part Dieu</p>\n<div>##Trajet 09h00 Durée 2h00</div><p class=\"out\">De la gare de : Paris "
				+ "Gare de Lyon</p><p class=\"out\">A la gare de : Lyon Perrache</p>\n<a>Nouvelle recherche horaires</a></body></html>");
		// Template filled with departure time, price and id for two trips.
		String trip = "{\"departure_date\":\"05/03 %s\",\"departure_place\":{\"city_name\":\"Paris\"},\"arrival_place\":"
				+ "{\"city_name\":\"Lyon\"},\"price_with_commission\":{\"value\":%s,\"currency\":\"EUR\"},\"permanent_id\":\"%s\"}";
		write("public-api.blablacar.com/api/v2/trips", "{\"trips\":[" + String.format(trip, "08:30", "25", "t1") + ","
				+ String.format(trip, "09:10", "31", "t2") + "]}");
		write("api-adresse.data.gouv.fr/search/index.html", "{\"features\":[{\"geometry\":{\"coordinates\":[2.3316,48.8689]},"
				+ "\"properties\":{\"label\":\"10 Rue de la Paix 75002 Paris\"}}]}");
		write("maps.googleapis.com/maps/api/directions/json", "{\"routes\":[{\"legs\":[{\"start_address\":\"Gare de Lyon, Paris\","
				+ "\"end_address\":\"Tour Eiffel, Paris\",\"duration\":{\"text\":\"40 min\"},\"distance\":{\"text\":\"6 km\"},"
				+ "\"steps\":[{\"html_instructions\":\"Prendre la ligne 6\",\"distance\":{\"text\":\"6 km\"}}]}]}]}");
		write("opendata.paris.fr/api/explore/v2.1/catalog/datasets/denominations-emprises-voies-actuelles/records",
				"{\"results\":[{\"typo\":\"Rue de Rivoli\",\"arrdt\":\"01\"},{\"typo\":\"Rue de Rivoli\",\"arrdt\":\"04\"}]}");
		// Only the search query and the exact-name query are laid out for l'Arcade; the apostrophe
		// stays raw in both.
		for (String where : new String[] { "search(typo,+%22l'Arcade%22)&limit=20", "typo=%22Rue+de+l'Arcade%22&limit=1" })
			write("opendata.paris.fr/api/explore/v2.1/catalog/datasets/denominations-emprises-voies-actuelles/records?where=" + where,
					"{\"results\":[{\"typo\":\"Rue de l'Arcade\",\"arrdt\":\"08\"}]}");
		write("api-adresse.data.gouv.fr/reverse/index.html", "{\"features\":[{\"properties\":{\"label\":\"Place du Châtelet 75001 Paris\","
				+ "\"name\":\"Place du Châtelet\",\"postcode\":\"75001\",\"city\":\"Paris\"}}]}");
		// Two connections, then a later-results link whose & is escaped as &amp; in the markup.
		write("reiseauskunft.bahn.de/bin/query.exe/fn", "<table summary=\"Ce tableau présente les correspondances\">"
				+ connection("08:02", "5:48", "13:50") + connection("09:15", "6:05", "15:20")
				+ "<tr><td><a href=\"https://reiseauskunft.bahn.de/bin/query.exe/fn?ld=1&amp;seqnr=2\">Plus tard</a></td></tr></table>");
		write("www.metro-connexion.org/index.php", "<div id=\"main\"><h1>Itinéraires</h1><a href=\"index.php?module=commun&amp;"
				+ "action=itineraire&amp;ville=paris&amp;s=4&amp;a=1&amp;index=0\">Itinéraire 1, 6 minutes</a></div><div id=\"footer\">");
		write("metro-connexion.org/index.php", "<body><h2>Nation, ligne 1 direction La Défense</h2><h2>Châtelet, ligne 1 direction "
				+ "Château de Vincennes</h2><h2>Bastille, sortie 1</h2><h2>Modifier</h2></body>");
		write("api.transilien.com/gare/87545244/depart/index.html", "<passages><train><date mode=\"R\">16/12/2026 15:02</date>"
				+ "<miss>ELBA</miss><term>87547000</term></train></passages>");
		write("download.data.grandlyon.com/ws/rdata/tcl_sytral.tclpassagearret/all.json", "{\"fields\":[\"direction\",\"ligne\","
				+ "\"delaipassage\"],\"values\":[{\"direction\":\"Gare Part-Dieu\",\"ligne\":\"C3\",\"delaipassage\":\"2 min\"},"
				+ "{\"direction\":\"Bellecour\",\"ligne\":\"C9\",\"delaipassage\":\"7 min\"}]}");
		String wait = "{\"sens\":1,\"terminus\":\"%s\",\"temps\":\"%s\",\"tempsReel\":\"true\",\"ligne\":{\"numLigne\":\"%s\"}}";
		write("open.tan.fr/ewp/tempsattente.json/S1", "[" + String.format(wait, "Gare Sud", "2mn", "C3") + ","
				+ String.format(wait, "Gare Sud", "9mn", "C3") + "," + String.format(wait, "Orvault", "5mn", "2") + "]");
		write("services.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/B123A", "<span class=\"direction\">Direction : Porte "
				+ "d'Orleans</span><table><tbody><tr><td>3 mn</td><td>12 mn</td><td>A l'heure</td><td>Porte d'Orleans</td></tr></tbody></table>");
		// Started only after every file is written, and before the download page needs the zip.
		stub = JobSite.start(tmp.getRoot());
		if (NIMES.exists())
			NIMES.renameTo(KEPT);
		// If the install does not report 5 tables, setup fails and no test of the class runs.
		String answer = run(PageEntry.DOWNLOADGTFS.getCode(), "nimes", "http://gtfs.example.org/nimes/gtfs.zip");
		assertTrue(answer, answer.contains("5 tables GTFS"));
	}

	@AfterClass
	public static void clear() throws Exception {
		// stub stays null if layOut failed before starting it.
		if (stub != null)
			stub.stop();
		// listFiles returns null when the folder is absent, hence the guard.
		File[] files = NIMES.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			files[i].delete();
		NIMES.delete();
		// If nothing was kept, renameTo just returns false.
		KEPT.renameTo(NIMES);
		// A parent folder is deleted only once empty, so a folder holding several files goes with
		// its last one.
		for (File file : made) {
			file.delete();
			file.getParentFile().delete();
		}
	}

	@Test
	public void aNetworkGivesTheNextDeparturesOfItsLineAtAStop() throws Exception {
		// Route id, direction, headsign, then the stop name encoded by TextDecoder.encode; only
		// the departure at soon is within the window.
		String out = run(ServiceUrl.NIMES.getCode(), "L1", "0", "Pissevin", TextDecoder.encode("Jean Jaurès"));
		assertTrue(out, out.contains(clock(soon) + " direction Pissevin"));
		assertFalse(out, out.contains(clock(late) + " direction"));
	}

	@Test
	public void theStationsNearAPointComeNearestFirst() throws Exception {
		String out = run(ServiceUrl.PROXIMITE_STATION.getCode(), "43.8301", "4.3500");
		// N1 is 0.0001 degree of latitude from the point, about 11 m, and N2 0.0019, about 211 m;
		// indexOf order shows the nearest first.
		int near = out.indexOf("Jean Jaurès, 11 mètres|"), far = out.indexOf("Arènes, 211 mètres|");
		assertTrue(out, near != -1 && far > near);
		assertTrue(out, out.contains("Retour service||" + ServiceUrl.PROXIMITE_MENU.getCode() + "|43.8301,4.3500"));
	}

	/** A line the local stop files lack is counted in the error file, once per direction asked. */
	@Test
	public void anRerLineWithoutLocalStopsIsCountedInTheErrorFile() throws Exception {
		File errors = new File("/home/dalvevo/protect/error.txt");
		// The file's bytes are kept so it can be restored or, if it did not exist, deleted
		// afterwards.
		byte[] kept = errors.isFile() ? Files.readAllBytes(errors.toPath()) : null;
		java.util.Properties counts = new java.util.Properties();
		try {
			if (kept != null)
				counts.load(new java.io.StringReader(new String(kept)));
			int before = Integer.parseInt(counts.getProperty("a", "0"));
			JobSite.ask(ServiceUrl.RERRATP_DETAIL.getCode(), "A", "Nation");
			// Loading into the same Properties overwrites key a with the file's new count.
			counts.load(new java.io.StringReader(Files.readString(errors.toPath())));
			// Two more counts, one for each direction of the line asked.
			assertEquals(before + 2, Integer.parseInt(counts.getProperty("a")));
		} finally {
			if (kept == null)
				errors.delete();
			else
				Files.write(errors.toPath(), kept);
		}
	}

	@Test
	public void theLinesNearAPointAreEachListedOnce() throws Exception {
		String out = run(ServiceUrl.PROXIMITE_HORAIRETRANSPORT.getCode(), "43.8301", "4.3500");
		assertTrue(out, out.contains("Bus Jean Jaurès ligne 31, A 11 mètres") && out.contains("Bus Arènes ligne 3, A 211 mètres"));
	}

	/** The real-time waits of a line, with its own direction, the other lines' entries passed over. */
	@Test
	public void theRealTimeWaitsOfLyonNantesAndParisAreThoseOfTheLineAsked() throws Exception {
		network("lyon", "Perrache", "C3");
		network("nantes", "Commerce", "C3");
		protect(new File(ScheduleLookup.root(), "ratp/ratp-38.txt"), "Gare de l'Est|x|123");
		// The Lyon JSON holds C3 and C9; only C3's wait may appear.
		assertEquals("Ligne C3 : Gare Part-Dieu, 2 min", new LyonWaitTimes().getLyonDepartures("C3", "Perrache"));
		assertEquals("Ligne C3 : Gare Sud, 2mn, 9mn", new NantesWaitTimes().getNantesDepartures("C3", "Commerce"));
		assertEquals("Bus 38 : Porte d'Orleans, 3 mn, 12 mn", new RatpSchedules().getNextDepartures("38", "Gare de l'Est"));
	}

	@Test
	public void aBusStopGivesTheNextPassagesOfItsLine() throws Exception {
		// The argument ends with a slash, and the page laid out sits under it with A added.
		String out = run(ServiceUrl.BUSRATP_DETAIL.getCode(), "B38/12/");
		assertTrue(out, out.contains("3 mn") && out.contains("12 mn"));
		assertFalse(out, out.contains("Temps d'attente") || out.contains("Pied de page"));
	}

	@Test
	public void theTrainSearchListsTheTrainsOfTheDayAskedAndRefusesADateThatIsNotDdmm() {
		// Cities, a four-digit day-month and an hour; the request carries the cities in lower case
		// and the date as day and month separated by encoded slashes.
		String out = JobSite.ask(ServiceUrl.SNCFVOYAGES.getCode(), "Paris", "Lyon", "0503", "08");
		assertTrue(out, out.startsWith(ServiceUrl.SNCFVOYAGES.title + "\r2 Résultats") && out.contains("Trajet 1. Durée 1h56 Paris Gare de Lyon Lyon Part Dieu|")
				&& out.contains("Trajet 2. Durée 2h00 Paris Gare de Lyon Lyon Perrache|"));
		// The reverse entry swaps the two cities and keeps date and hour.
		assertTrue(out, out.contains("Inverser le trajet||" + ServiceUrl.ISNCFVOYAGES.code + "|Lyon!!Paris!!0503!!08"));
		assertTrue(stub.requests().toString(), stub.requests().get(stub.requests().size() - 1).contains("ORIGIN_CITY=paris&"
				+ "DEPARTURE_NEAR_LOCALITIES_SELECTED=0&DESTINATION_CITY=lyon&OUTWARD_SCHEDULE_TYPE=DEPARTURE_FROM&OUTWARD_DATE=05%2F03%2F"));
		int asked = stub.requests().size();
		// "53" is not four digits, so the answer is ERROR and no request is made.
		assertEquals(ERROR, JobSite.ask(ServiceUrl.SNCFVOYAGES.getCode(), "Paris", "Lyon", "53", "08"));
		assertEquals(asked, stub.requests().size());
	}

	@Test
	public void theTrainListsReverseLinkSearchesTheReturnJourneyInTheWebVersion() {
		String web = JobSite.askWeb(ServiceUrl.SNCFVOYAGES.getCode(), "Paris!!Lyon!!0503!!08");
		// Captures the reverse link's code and argument; the argument is URL-decoded before being
		// asked again.
		Matcher link = Pattern.compile("<a href=\"/ilocalisateur/rest/service/(\\w+)/([^\"]+)\">Inverser le trajet</a>").matcher(web);
		assertTrue(web, link.find() && web.contains("<a href=\"/ilocalisateur/rest/service/sncf/0\">Retour "));
		assertTrue(new imodel.IDataModel().execute("sncf", "0").contains("<input name=\"s\" type=\"hidden\" value=\"sncf\" />"));
		String back = JobSite.askWeb(link.group(1), URLDecoder.decode(link.group(2), StandardCharsets.UTF_8));
		assertTrue(back, back.contains("Trajet 1. Durée 1h56"));
		// The request of the reverse search has the origin and destination swapped.
		assertTrue(stub.requests().toString(), stub.requests().get(stub.requests().size() - 1).contains("ORIGIN_CITY=lyon&"
				+ "DEPARTURE_NEAR_LOCALITIES_SELECTED=0&DESTINATION_CITY=paris&"));
	}

	/** A page given its arguments searches those, not the ones it held before. */
	@Test
	public void theTrainAndCarSharingSearchesAskForTheArgumentsTheyAreGiven() throws Exception {
		// Two pages run in turn with the same arguments; each must search what it was given.
		String cars = run(ServiceUrl.BLABLACAR.getCode(), "Paris", "Lyon", "0503", "08");
		assertTrue(cars, cars.contains("1 05/03 08:30 Paris Lyon, 25 EUR"));
		String trains = run(ServiceUrl.SNCFVOYAGES.getCode(), "Paris", "Lyon", "0503", "08");
		assertTrue(trains, trains.contains("Trajet 1. Durée 1h56 Paris Gare de Lyon Lyon Part Dieu"));
	}

	@Test
	public void theCarSharingSearchListsTheTripsAndNeedsBothCities() {
		String out = JobSite.ask(ServiceUrl.BLABLACAR.getCode(), "Paris", "Lyon", "0503", "08");
		assertTrue(out, out.contains("2 Résultats\r1 05/03 08:30 Paris Lyon, 25 EUR|v|")
				&& out.contains("\r2 05/03 09:10 Paris Lyon, 31 EUR|v|"));
		// The year comes from ShortDate, so the expected address holds in any year: 0503 becomes
		// -03-05, and hour 08 fills hb.
		assertTrue(stub.requests().toString(), stub.requests().contains("GET https://public-api.blablacar.com/api/v2/trips?fn=Paris&tn=Lyon"
				+ "&locale=fr_FR&_format=json&cur=EUR&db=" + new ShortDate("0503").year + "-03-05&de=" + new ShortDate("0503").year
				+ "-03-05&hb=08&he=24&limit=50&key=cle-blablacar"));
		int asked = stub.requests().size();
		// With one city missing, the arguments shift; the answer is ERROR and no request is made.
		assertEquals(ERROR, JobSite.ask(ServiceUrl.BLABLACAR.getCode(), "Lyon", "0503", "08"));
		assertEquals(asked, stub.requests().size());
	}

	@Test
	public void anAddressOfSeveralWordsReachesTheSiteWithItsWordsSeparated() {
		String out = JobSite.ask(ServiceUrl.ADRESSEDATA.getCode(), "10 rue de la Paix Paris");
		assertTrue(out, out.contains("1 adresse pour 10 rue de la Paix Paris, ") && out.contains("10 Rue de la Paix 75002 Paris||"
				+ ServiceUrl.PROXIMITE_MENU.getCode() + "|48.8689,2.3316"));
		// The spaces of the address become + in the query.
		assertTrue(stub.requests().toString(), stub.requests().contains("GET https://api-adresse.data.gouv.fr/search/?q=10+rue+de+la+Paix+Paris&limit=10"));
	}

	@Test
	public void anItineraryBetweenPlacesOfSeveralWordsAsksForThemWordByWord() {
		String out = JobSite.ask(ServiceUrl.GOOGLEMAP_ITINERAIRE.getCode(), "Gare de Lyon", "Tour Eiffel", "4");
		assertTrue(out, out.contains("Départ, Gare de Lyon, Paris") && out.contains("1 Prendre la ligne 6"));
		// The places' spaces become + in origin and destination.
		assertTrue(stub.requests().toString(), stub.requests().toString().contains("origin=Gare+de+Lyon&destination=Tour+Eiffel&mode=transit&"));
	}

	@Test
	public void aParisStreetIsSearchedThenOpenedWithTheApostropheOfItsName() {
		// Two streets of the same name, told apart by the district after the comma; opening one
		// makes an exact query after the search.
		String list = JobSite.ask(ServiceUrl.RUEDEPARIS.getCode(), "Rivoli");
		assertTrue(list, list.contains("2 rues pour Rivoli"));
		String street = JobSite.open(JobSite.entry(list, "Rue de Rivoli, 04"));
		assertTrue(street, street.contains("typo : Rue de Rivoli"));
		String records = "GET https://opendata.paris.fr/api/explore/v2.1/catalog/datasets/denominations-emprises-voies-actuelles/records?where=";
		assertTrue(stub.requests().toString(), stub.requests().contains(records + "search(typo,+%22Rivoli%22)&limit=20")
				&& stub.requests().contains(records + "typo=%22Rue+de+Rivoli%22&limit=1"));
		// a name with an apostrophe reaches the site with it (only those queries are laid out for l'Arcade)
		list = JobSite.ask(ServiceUrl.RUEDEPARIS.getCode(), "l'Arcade");
		assertTrue(list, list.contains("1 rue pour l'Arcade"));
		street = JobSite.open(JobSite.entry(list, "Rue de l'Arcade, 08"));
		assertTrue(street, street.contains("typo : Rue de l'Arcade"));
	}

	/** Each connection is read from its cells' classes: its station and time, its duration (issue 45). */
	@Test
	public void theEuropeanTrainSearchListsEachConnectionWithItsTimesAndDuration() {
		// The duration cell 5:48 is rendered as "Durée 5h 48mn", and the later-results link
		// becomes an entry under code dbah.
		String out = JobSite.ask(ServiceUrl.DEUTSCHEBAHN.getCode(), "Strasbourg", "Berlin", "2512", "08");
		assertTrue(out, out.contains("\r1. 08:02 Strasbourg Hbf, plus de détails||") && out.contains("\rDurée 5h 48mn||")
				&& out.contains("\r2. 09:15 Strasbourg Hbf, plus de détails||") && out.contains("\rPlus tard||dbah|"));
		String web = JobSite.askWeb(ServiceUrl.DEUTSCHEBAHN.getCode(), "Strasbourg!!Berlin!!2512!!08");
		assertTrue(web, web.contains(">13:50 Berlin Hbf</a>"));
	}

	@Test
	public void aStationNameWithAnAmpersandReachesTheEuropeanTrainSearchWhole() {
		JobSite.ask(ServiceUrl.DEUTSCHEBAHN.getCode(), "Köln & Bonn", "Berlin", "2512", "08");
		String asked = stub.requests().get(stub.requests().size() - 1);
		// ö is sent as its UTF-8 bytes, & as %26, and spaces as +, so the name stays one
		// parameter.
		assertTrue(asked, asked.contains("&S=K%C3%B6ln+%26+Bonn&REQ0JourneyStopsSID=&Z=Berlin&"));
	}

	@Test
	public void aMetroItineraryFollowedFromTheListGivesItsSteps() {
		// The list and the step page are two laid-out files; steps are numbered from "1 Info
		// parcours", and Châtelet's heading comes third.
		String steps = JobSite.open(JobSite.entry(JobSite.ask(ServiceUrl.METROCONNEXION.getCode(), "4", "1"), "Itinéraire 1"));
		assertTrue(steps, steps.contains("1 Info parcours||") && steps.contains("3 Châtelet, ligne 1 direction Château de Vincennes||")
				&& steps.contains("Sortir à Nation||"));
	}

	@Test
	public void anRerCStationIsAskedToTheTransilienServiceByItsCode() {
		String out = JobSite.ask(ServiceUrl.RERRATP_DETAIL.getCode(), "C", "Juvisy");
		// The station is asked by a numeric code in the path, not by its name.
		assertTrue(stub.requests().toString(), stub.requests().contains("GET https://api.transilien.com/gare/87545244/depart/"));
		assertTrue(out, out.contains("15:02, ELBA, direction Paris Austerlitz"));
	}

	@Test
	public void anSncfJourneyIsReadFromTheApiJson() {
		// The total of 9000 seconds renders as 2h30, and nb_transfers 1 as "1 correspondance". The
		// first section gives its arrival and from name, the journey gives its arrival, and the
		// last section gives the display name TER.
		String json = "{\"journeys\":[{\"nb_transfers\":1,\"durations\":{\"total\":9000},\"arrival_date_time\":\"20240312T103000\","
				+ "\"fare\":{\"found\":true},\"sections\":[{\"arrival_date_time\":\"20240312T090000\",\"from\":{\"name\":\"Paris Montparnasse\"},"
				+ "\"display_informations\":{\"headsign\":\"8501\",\"name\":\"TGV INOUI\"}},"
				+ "{\"display_informations\":{\"headsign\":\"4711\",\"name\":\"TER\"},\"to\":{\"name\":\"Tours\"}}]}]}";
		String out = new SncfJourneyPlanner().parseResponse(json);
		assertTrue(out, out.startsWith("\n1 Résultat, navigation en fin de liste"));
		assertTrue(out, out.contains("20240312T090000 Paris Montparnasse 20240312T103000 TER. 1 correspondance. 2h30|"));
	}

	@Test
	public void metroConnexionListsTheStationsOfItsFileMatchingTheSearch() {
		String out = JobSite.ask(ServiceUrl.METROCONNEXION.getCode(), "chatelet!!nation");
		// Only stations of the file matching the search are listed; bastille is not.
		assertTrue(out, out.contains("Sélectionnez votre station de départ") && out.contains("chatelet||mcx|2!!nation"));
		assertFalse(out, out.contains("bastille"));
	}

	@Test
	public void theStreetsNearAPointComeFromItsDepartmentFileByQuadrant() {
		// Avenue Victoria is about 33 m north and 110 m east of the point, about 114 m in all, so
		// it is in the north-east quadrant. Its entry carries its own point, then the origin.
		String out = JobSite.ask(ServiceUrl.ALENTOURS.getCode(), "48.8578,2.3470");
		assertTrue(out, out.contains("Nord est depuis le Place du Châtelet, Paris, 75001||"));
		assertTrue(out, out.contains("1 Avenue Victoria, 114 mètres||alen|48.8581,2.3485!!48.8578,2.3470"));
		assertFalse(out, out.contains("1 Place du Châtelet") || out.contains("2 Place du Châtelet"));
	}

	/** From a point on an address of the file, that address's street is the one left out. */
	@Test
	public void theStreetsNearAnAddressOfTheFileLeaveItsOwnStreetOut() throws Exception {
		// The department file is read whole and restored in finally, whatever the assertions do.
		Path bano = new File("/home/dalvevo/protect/bano/bano-75.csv").toPath();
		byte[] kept = Files.readAllBytes(bano);
		try {
			// first, as a row over 1000 m away has the 20 rows after it passed over
			Files.write(bano, ("751090001-1,1,Rue de Maubeuge,75009,Paris,OSM,48.8788,2.3470\n751090002-3,3,Rue Pétrelle,75009,Paris,"
					+ "OSM,48.8790,2.3470\n" + new String(kept, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
			// The Maubeuge row sits exactly at the point, so its street is left out; Pétrelle is
			// 0.0002 degree north, about 22 m.
			String out = JobSite.ask(ServiceUrl.ALENTOURS.getCode(), "48.8788,2.3470");
			assertTrue(out, out.contains("3 Rue Pétrelle, 22 mètres") && !out.contains("Maubeuge"));
		} finally {
			Files.write(bano, kept);
		}
	}

	@Test
	public void aPostalCodeIsTheAddressAroundWhichTheNearbyPagesSearch() {
		// A five-digit postal code is searched as an address. The laid-out answer gives the point,
		// longitude first in the JSON and latitude first in the menu.
		String menu = JobSite.ask(ServiceUrl.PROXIMITE_MENU.getCode(), "75002");
		assertTrue(menu, menu.contains("|48.8689!!2.3316"));
		String streets = JobSite.ask(ServiceUrl.ALENTOURS.getCode(), "75002");
		assertFalse(streets, streets.equals(ERROR));
		assertTrue(stub.requests().toString(), stub.requests().contains("GET https://api-adresse.data.gouv.fr/search/?q=75002"));
	}
}
