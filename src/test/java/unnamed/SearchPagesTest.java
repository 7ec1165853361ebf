/*
 * Runs single page classes through the ContentLoader sequence in run while WebStub serves pages
 * written into a fresh temporary folder for each test. Each test checks the text runSearch
 * returns; pages that are not meant to fetch are also checked against an empty stub.requests. The
 * StopProvider test instead builds a minimal GTFS network under ScheduleLookup.root() and removes
 * it in a finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.WebStub;

/** ConnexionSearch, ApiSearch, ReplayPlayerAction and StopProvider rules, through first-commit pages, on the web stand-in. */
public class SearchPagesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Started in start after the pages are written and stopped after each test.
	 */
	private WebStub stub;

	@Before
	public void start() throws Exception {
		// Removes the file kept in the cache folder for the rennes query, so a run does not start
		// from what an earlier run left.
		new File("/home/dalvevo/protect/cache/get/adg/rennes.txt").delete();
		// The article sits in articleWRD, with a menu before it and an FTintro footer inside it;
		// the test expects the filters to cut both, along with the POS tag.
		page("www.wordreference.com/fren/bonjour", "<html><body><div>Menu du site</div><div id=\"articleWRD\">"
				+ "<p>bonjour <em class=\"POS\">interj</em> : hello</p><div id='FTintro'>Pied de page</div></body></html>");
		// Two features: a municipality and a street of the same name in another city; the test
		// expects only the municipality, with the coordinate pair, given longitude first, shown
		// latitude first.
		page("api-adresse.data.gouv.fr/search/index.html?q=rennes", "{\"features\":["
				+ "{\"geometry\":{\"coordinates\":[-1.68,48.11]},\"properties\":{\"type\":\"municipality\",\"name\":\"Rennes\",\"postcode\":\"35000\",\"city\":\"Rennes\"}},"
				+ "{\"geometry\":{\"coordinates\":[2.33,48.84]},\"properties\":{\"type\":\"street\",\"name\":\"Rue de Rennes\",\"postcode\":\"75006\",\"city\":\"Paris\"}}]}");
		// A result carrying a videoId but no title.
		page("www.youtube.com/results?search_query=chat", "{\"videoId\":\"A1\"}");
		stub = WebStub.start(tmp.getRoot());
	}

	@After
	public void stop() {
		stub.stop();
	}

	/**
	 * Writes the text at host/path under the temporary root, the layout under which WebStub is
	 * started.
	 */
	private void page(String path, String text) throws Exception {
		File f = new File(tmp.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	/**
	 * Arguments are set before load, and load is called before runSearch.
	 */
	private static String run(ContentLoader page, String mode, String... args) throws Exception {
		page.setMode(mode);
		page.setClientIp("127.0.0.1");
		page.setArguments(args);
		page.load();
		return page.runSearch();
	}

	/** The constructor sets the filters under blockFilter, tagFilter and textUtils; the pipeline applies them. */
	@Test
	public void searchPageCutsItsResultWithTheFiltersItsConstructorNamed() throws Exception {
		String text = run(new WordReferenceFrEn(), "a", "bonjour");
		assertTrue(text, text.startsWith(ExternalService.WORDREFERENCE_FR_EN.title));
		assertTrue(text, text.contains("hello"));
		assertFalse(text, text.contains("interj"));
		assertFalse(text, text.contains("Menu du site"));
		assertFalse(text, text.contains("Pied de page"));
	}

	/** The code, title and entries' code set on descriptor are the record's; a page without address fetches nothing. */
	@Test
	public void pageWithoutAddressAnswersUnderTheNamesItsDescriptorSet() throws Exception {
		String text = run(new TvAudioDescriptionDays(), "a", "");
		assertTrue(text, text.startsWith(DeliveryMode.TVAUDIODESCRIPTION.label));
		assertTrue(text, text.contains("Choisissez un jour"));
		// Entries read as title, then || and the page code, then | and the arguments joined by !!.
		assertTrue(text, text.contains("Aujourd'hui||" + DeliveryMode.TVAUDIODESCRIPTION_DETAIL.code + "|0!!8!!720!!0"));
		assertTrue(stub.requests.isEmpty());
	}

	/** The service's JSON answer, fetched at the address set on queryParams, becomes the page's list. */
	@Test
	public void apiPageListsTheServiceAnswer() throws Exception {
		String text = run(new AddressSearch(), "a", "rennes");
		assertTrue(text, text.contains("Sélectionnez votre commune"));
		assertTrue(text, text.contains("Rennes 35000||"));
		// The pair [-1.68, 48.11] from the JSON comes out as 48.11!!-1.68, followed by the label.
		assertTrue(text, text.contains("|48.11!!-1.68!!Rennes 35000"));
		assertFalse(text, text.contains("Rue de Rennes"));
	}

	/** The player lists listen, download, the programme's feed and the way back without fetching. */
	@Test
	public void replayPlayerListsTheProgrammeWithoutFetch() throws Exception {
		String mp3 = "https://media.radiofrance-podcast.net/podcast09/essai.mp3";
		// The title argument is percent-encoded and appears decoded in the listen entry.
		String text = run(new FranceCulturePlayer(), "a", mp3, "La%20Grande%20Table", "2024-03-12",
				"https://radiofrance-podcast.net/podcast09/rss_1.xml");
		assertTrue(text, text.contains("Ecouter La Grande Table|v|"));
		assertTrue(text, text.contains("|ecouter?a=" + mp3));
		assertTrue(text, text.contains("|" + ArticleItem.PCFC.companion + "|https://radiofrance-podcast.net/podcast09/rss_1.xml"));
		assertTrue(stub.requests.isEmpty());
	}

	/** Stops named as asked, one per line serving them, sorted by line; findStops gives a line's stop ids. */
	@Test
	public void stopProviderFindsTheLinesOfAStation() throws Exception {
		File net = new File(ScheduleLookup.root(), "h8essai");
		try {
			// Trace: S1 and S2 are named Gare exactly. S1 is served by 12 through T3 and by A
			// through T1, and S2 by 12 through T2. That gives three stop-line pairs, sorted 12,
			// 12, A; S3, "Gare Nord", would have made a fourth, so names must match whole.
			write(net, "stops", "stop_id,stop_name", "S1,Gare", "S2,Gare", "S3,Gare Nord", "S4,Mairie");
			write(net, "routes", "route_id,route_short_name,route_long_name", "R1,12,Gare - Stade", "R2,A,Tram A");
			write(net, "trips", "route_id,trip_id", "R2,T1", "R1,T2", "R1,T3");
			write(net, "stop_times", "trip_id,stop_id,stop_sequence", "T1,S1,1", "T1,S4,2", "T2,S2,1", "T3,S1,1", "T3,S3,2");
			StopProvider p = new StopProvider();
			List<?> found = p.search("gare", "h8essai", true);
			assertEquals(3, found.size());
			assertEquals(Arrays.asList("12", "12", "A"), Arrays.asList(((Triplet) found.get(0)).kind,
					((Triplet) found.get(1)).kind, ((Triplet) found.get(2)).kind));
			assertEquals(Arrays.asList("S1", "S2"), p.findStops("12", "gare", "h8essai"));
			// The two passages are joined by ". " after "Ligne 12 : ".
			assertEquals("Ligne 12 : 3 min. 9 min", p.formatPassages("3 min", "9 min", "Ligne", "12"));
		} finally {
			for (File f : net.listFiles())
				f.delete();
			net.delete();
		}
	}

	/**
	 * Files.write with a list of lines writes UTF-8.
	 */
	private static void write(File dir, String table, String... lines) throws Exception {
		dir.mkdirs();
		Files.write(new File(dir, table + ".txt").toPath(), Arrays.asList(lines));
	}

	/** A results page whose videos have no title finds nothing, as one without videos. */
	@Test
	public void aVideoSearchWhoseVideosHaveNoTitleFindsNothing() throws Exception {
		String text = run(new YoutubeSearchPage(), "a", "chat");
		assertTrue(text, text.contains("Aucun résultat"));
	}
}
