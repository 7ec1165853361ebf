/*
 * Runs the podcast and TV replay pages end to end. Setup writes small feed, header, audio and HTML
 * files under a temporary folder at host/path locations, adds the podcast job files and starts a
 * web stub on that root. Each test builds or asks a page by its code, then picks list lines apart
 * with entry and checks their fields by position or opens them through JobSite. After every test,
 * the per-user files under the protect folder are deleted, so a list added in one test never shows
 * up in the next.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.WebStub;
import vdl.VdlTv;

/**
 * The podcast jobs through the pages PageFactory builds, in mode a, against the web stand-in: the
 * menus, a station's shows and a show's episodes (the lists in feeds.txt, the feeds laid out in
 * jobs/podcast), an episode's download, the replay of a day (France Musique), the podcast search,
 * the user's list and the bank, the live radios, the TV replays and their download lists (vdl.VdlTv).
 */
public class PodcastTest {

	/**
	 * Class-wide folder: the files written once in setup serve every test and are removed after
	 * the class.
	 */
	@ClassRule
	public static TemporaryFolder sites = new TemporaryFolder();
	/**
	 * Started last in setup, once every file exists, and stopped in the class teardown.
	 */
	private static WebStub stub;
	/**
	 * Client address set on every page built here; the user list file is named after it, which is
	 * why teardown deletes that name.
	 */
	private static final String USER = "127.0.0.11";
	private static final String FEED = "https://radiofrance-podcast.net/podcast09/rss_14007.xml";
	private static final String MP3 = "https://media.radiofrance-podcast.net/podcast09/14007-02.05.2024.mp3";
	private static final String DAY_MP3 = "https://media.radiofrance-podcast.net/podcast09/matinale-02.05.2024.mp3";
	/**
	 * Episode body; the download test compares the saved file with these bytes one by one.
	 */
	private static final byte[] AUDIO = "ID3 audio de l'\u00e9pisode".getBytes();

	@BeforeClass
	public static void layOut() throws Exception {
		// Feed with a single item whose enclosure is MP3, so an episode list built from it has one
		// listen line and one download line.
		page("radiofrance-podcast.net/podcast09/rss_14007.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\">"
				+ "<channel><title>Le Masque et la Plume</title><item><title>Les films du mois</title>"
				+ "<description>Critiques de films</description><enclosure url=\"" + MP3 + "\" type=\"audio/mpeg\"/></item>"
				+ "</channel></rss>");
		// Headers file beside the audio path; the download test expects the saved file to take its
		// Content-Disposition name, not the last segment of the address.
		page("media.radiofrance-podcast.net/podcast09/14007-02.05.2024.mp3.headers",
				"Content-Disposition: attachment; filename=\"h11-14007.mp3\"\n");
		// Written as raw bytes rather than text, so the saved download can be compared exactly
		// with AUDIO.
		Files.write(new File(sites.getRoot(), "media.radiofrance-podcast.net/podcast09/14007-02.05.2024.mp3").toPath(), AUDIO);
		// Day grid with two programmes, of which only the first has an audio link, so the replay
		// should list one and leave out the other.
		page("www.radiofrance.fr/francemusique/grille-programmes?date=02-05-2024", "<html><body><main>"
				+ "<article><h3>La matinale</h3><time>08:00</time><a href=\"" + DAY_MP3 + "\">\u00c9couter</a></article>"
				+ "<article><h3>Le concert du soir</h3><time>20:00</time><p>Bient\u00f4t disponible</p></article></main></body></html>");
		// Server listing with pipe-separated names; old-show.mp3 is the name the TV download test
		// expects among the deletions.
		page("podhost.example/rest/html/vdl", "old-show.mp3|envoye-special.mp3");
		// Channel page with two episode links, which the TV download test expects to find in its
		// generated files.
		page("www.france.tv/france-5/dans-la-mer-de-corail/index.html", "<html><body><main>"
				+ "<a href=\"https://www.france.tv/france-5/dans-la-mer-de-corail/7000001-les-requins.html\">Les requins</a>"
				+ "<a href=\"https://www.france.tv/france-5/dans-la-mer-de-corail/7000002-les-tortues.html\">Les tortues</a></main></body></html>");
		// Adds the podcast job files to the same root, after the hand-written pages and before the
		// stub starts.
		JobSite.layOut(sites.getRoot(), "podcast");
		stub = WebStub.start(sites.getRoot());
	}

	@AfterClass
	public static void stop() {
		// Null when setup failed before the stub started; without the check, teardown would bury
		// the setup error under a NullPointerException.
		if (stub != null)
			stub.stop();
	}

	@After
	public void forget() {
		// Removes the user lists for both the address the pages use and the one JobSite asks with,
		// so each test starts with empty lists.
		new File("/home/dalvevo/protect/user/" + USER + ".txt").delete();
		new File("/home/dalvevo/protect/user/" + JobSite.CLIENT + ".txt").delete();
	}

	private static void page(String path, String text) throws Exception {
		File f = new File(sites.getRoot(), path);
		// Creates the host and path folders, since the page name maps to host/path under the root.
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	/**
	 * Builds the page for a direct call: it gets USER as its client and the given arguments before
	 * anything loads.
	 */
	private static ContentLoader build(String code, String category, String... args) {
		ContentLoader page = new PageFactory().createPage(code, category);
		page.setClientIp(USER);
		page.setArguments(args);
		return page;
	}

	private static String answer(String code, String category, String... args) {
		ContentLoader page = build(code, category, args);
		// load must run before runSearch, which returns the text list that entry reads.
		page.load();
		return page.runSearch();
	}

	/** The list line whose label starts with the text: label, kind, code to open, value. */
	private static String[] entry(String list, String label) {
		// Splits on any run of CR and LF, so blank lines are skipped. The first line starting with
		// the label wins, and split with limit -1 keeps trailing empty fields, so "a||b|" gives
		// four fields.
		for (String line : list.split("[\r\n]+"))
			if (line.startsWith(label))
				return line.split("\\|", -1);
		// Putting the whole list in the failure message shows what the page did answer.
		throw new AssertionError("no entry " + label + " in:\n" + list);
	}

	// Menus and lists

	@Test
	public void eachEntryOfTheRadioAndOtherMenusOpensTheStationItNames() {
		for (String menu : new String[] { ArticleItem.PCMENURADIO.code, ArticleItem.PCMENUAUTRE.code }) {
			// Pairs hold two values per entry, and the odd positions hold the labels.
			List<String> labels = new PageFactory().createPage(menu, "").getRequestConfig().getPairs();
			// Stepping by two from 1 visits each label, and i / 2 is the entry's index. So i = 1
			// opens entry "0" and i = 3 opens entry "1", and each opened page's item value must
			// equal that label.
			for (int i = 1; i < labels.size(); i += 2)
				assertEquals(menu + " " + i / 2, labels.get(i),
						new PageFactory().createPage(menu, String.valueOf(i / 2)).getItem().getValue().trim());
		}
	}

	@Test
	public void aStationOpenedFromTheMenuListsItsDayReplaysThenItsShowsTheFirstOpeningItsEpisodes() {
		// Each row holds the menu index, the code of the first entry, the show label without its
		// "3. " prefix, that show's first episode title and the code that opens the episode.
		String[][] stations = { { "6", "0xF90E2348", "A Affaires sensibles", "L'affaire du collier", "0x1B20456A87" },
				{ "3", "0xF90E2342", "C Les Chemins de la philosophie", "Penser le temps", "0x1B20456487" } };
		for (String[] s : stations) {
			String list = JobSite.ask(ArticleItem.PCMENURADIO.code, s[0]);
			// The first entry has an empty kind and value "0"; the second, all programmes of the
			// day, has value "1".
			assertArrayEquals(new String[] { "1. Le replay des 30 derniers jours", "", s[1], "0" }, entry(list, "1. "));
			assertEquals("1", entry(list, "2. Tous les programmes du jour")[3]);
			String[] show = entry(list, "3. ");
			// substring(3) drops the "3. " numbering before the label is compared.
			assertEquals(s[2], show[0].substring(3));
			// JobSite.open follows the show entry's code and value, so the first episode line is
			// read from the show's own page.
			String[] listen = entry(JobSite.open(show), "1 Ecouter");
			assertEquals("1 Ecouter " + s[3], listen[0]);
			assertEquals(s[4], listen[2]);
		}
	}

	@Test
	public void aStationGivenAFeedAddressListsThatFeed() {
		// A feed address given in place of a menu index is read directly, and its only item
		// becomes the first listen line.
		String episodes = JobSite.ask(ArticleItem.PCFC.code, FEED);
		assertEquals("ecouter?a=" + MP3, entry(episodes, "1 Ecouter Les films du mois")[3]);
	}

	@Test
	public void aShowListsTheEpisodesOfItsFeedToListenDownloadOrAdd() {
		// Argument "3" picks the show, whose episodes come from the feed laid out in setup.
		String episodes = answer(ArticleItem.PCFI.code, "", "3");
		assertArrayEquals(new String[] { "1 Ecouter Les films du mois", "v", ArticleItem.PCFI.companion, "ecouter?a=" + MP3 },
				entry(episodes, "1 Ecouter"));
		String[] download = entry(episodes, "1 T\u00e9l\u00e9charger Critiques de films");
		assertEquals("p", download[1]);
		// The download value starts with the audio address followed by " -UP \""; the text after
		// that is not checked.
		assertTrue(download[3], download[3].startsWith(MP3 + " -UP \""));
		// The add line at the end of the list carries the add code.
		assertEquals(PageEntry.ADD_COOKIE.code, entry(episodes, "Ajouter Le Masque et la Plume")[2]);
	}

	@Test
	public void anEpisodeIsDownloadedIntoTheDownloadFolderByTheCodeItsEntryNames() throws Exception {
		String[] download = entry(answer(ArticleItem.PCFI.code, "", "3"), "1 T\u00e9l\u00e9charger");
		// Expected under the header-given name in the configured download folder, and deleted in
		// finally so a failed assert leaves no file behind.
		File file = new File(ConfigFile.getSetting("download.folder"), "h11-14007.mp3");
		try {
			// Runs the download entry's code with the audio address as its argument.
			String done = JobSite.ask(download[2], MP3);
			assertTrue(done, file.exists());
			assertArrayEquals(AUDIO, Files.readAllBytes(file.toPath()));
		} finally {
			file.delete();
		}
	}

	// Replay of a day

	@Test
	public void theDayReplayListsThatDaysProgrammesThatHaveTheirAudio() {
		// Category "0", then argument "0" and the day in ISO order; the grid laid out in setup
		// writes that same day as day-month-year.
		String day = answer(ArticleItem.PCFM.code, "0", "0", "2024-05-02");
		assertTrue(day, day.contains("1 \u00e9mission le jeudi 2 mai"));
		assertEquals("ecouter?a=" + DAY_MP3, entry(day, "1 Ecouter 08:00, La matinale")[3]);
		// The evening programme has no audio link, so it must be absent.
		assertTrue(day, !day.contains("concert du soir"));
		String[] before = entry(day, "Jour pr\u00e9c\u00e9dent");
		assertEquals(ArticleItem.PCFM.code, before[2]);
		// The previous-day entry reopens the same page with the station index and the day before,
		// joined by "!!".
		assertEquals("0!!2024-05-01", before[3]);
	}

	// RTL and RFI, the podcast search

	@Test
	public void rtlAndRfiListTheirShowsWhoseEpisodesOpenOnTheirFeedPages() {
		// Index 15 of the radio menu: its first line opens all of the station's podcasts and the
		// later lines open single shows.
		String rtl = JobSite.ask(ArticleItem.PCMENURADIO.code, "15");
		String[] all = entry(rtl, "1. Tous les podcasts de RTL");
		assertTrue(entry(JobSite.open(all), "1 Ecouter")[0].contains("Grand H\u00f4tel"));
		String[] show = entry(rtl, "2. G Les Grosses T\u00eates");
		// The download lines of this station's shows use the companion code of its registry entry.
		assertEquals(ArticleItem.PCRTL.companion, entry(JobSite.open(show), "1 T\u00e9l\u00e9charger Laurent Ruquier")[2]);
		// Index 12 of the same menu leads to another station, whose listen lines use that
		// station's companion code.
		show = entry(JobSite.ask(ArticleItem.PCMENURADIO.code, "12"), "1. A Afrique midi");
		assertEquals(ArticleItem.PCRFI.companion, entry(JobSite.open(show), "1 Ecouter Le journal du 6 mai")[2]);
	}

	@Test
	public void arRadioFromTheCatalogListsItsShowsWhoseEpisodesOpenOnAPageOfItsOwn() {
		// Reached from the catalogue code rather than through the radio menu.
		String[] show = entry(JobSite.ask(Item.PCAR.code), "1. Keleier");
		String[] listen = entry(JobSite.open(show), "1 Ecouter Keleier ar 6 a viz Mae");
		// The listen code must map, through PageFactory, to a PodcastRestService page.
		assertTrue(listen[2], new PageFactory().createPage(listen[2], "") instanceof PodcastRestService);
	}

	@Test
	public void thePodcastSearchFindsAShowOnTheSearchPagesOfTheSites() {
		// A lowercase term finds the show; the result holds both the add line and the feed's
		// episodes.
		String found = JobSite.ask(ArticleItem.PCSEARCH.code, "masque");
		assertTrue(found, found.contains("Ajouter Le Masque et la Plume \u00e0 la liste de mes podcasts"));
		assertEquals("ecouter?a=" + MP3, entry(found, "1 Ecouter Les films du mois")[3]);
	}

	// The user's list and the bank

	@Test
	public void aPodcastAddedToTheUserListIsListedUntilRemoved() {
		// Adding from a feed address gives an add line whose code is the detail page and whose
		// value is passed on as is.
		String[] add = entry(answer(ArticleItem.PCADD.code, "", FEED), "Ajouter Le Masque et la Plume");
		assertEquals(ArticleItem.PCADD_DETAIL.code, add[2]);
		// Running the detail code with that value stores the podcast and returns the user's list
		// with one entry.
		String list = answer(add[2], "", add[3]);
		assertTrue(list, list.contains("1 Podcast"));
		// The list line opens the user list page with the feed address as its value.
		assertArrayEquals(new String[] { "M Le Masque et la Plume", "", ArticleItem.PCUSERLISTLIST.code, FEED }, entry(list, "M "));
		// Removing with the same value empties the list.
		assertTrue(answer(PageEntry.REMOVE_COOKIE.code, "", add[3]).contains("La liste des podcasts est vide"));
	}

	@Test
	public void theBankHoldsTheStationsShowsAndAShowAddedFromItKeepsItsAddress() {
		// Written by the indexation run, and deleted in finally because the per-test cleanup only
		// covers the two user files.
		File bank = new File("/home/dalvevo/protect/user/" + PcBankIndexationPage.BANK + ".txt");
		try {
			// Indexation must run before the bank list can find the show.
			answer(ArticleItem.PCBANKINDEXATION.code, "");
			String[] show = entry(answer(ArticleItem.PCBANKLIST.code, "", "masque"), "1 Le Masque et la Plume");
			assertEquals(ArticleItem.PCBANKLIST_DETAIL.code, show[2]);
			assertEquals(FEED, show[3]);
			String[] add = entry(answer(show[2], "", show[3]), "Ajouter Le Masque et la Plume");
			// The add value decodes to the name and the feed joined by "|", so the address carries
			// over from the bank to the user list.
			assertEquals("Le Masque et la Plume|" + FEED, new TextDecoder().decode(add[3]));
		} finally {
			bank.delete();
		}
	}

	// TV replays

	@Test
	public void theTvReplayListsTheProgrammesOfTheChannelPageInEachMode() {
		// Without arguments the page lists the channels, with channel 0 first.
		String channels = JobSite.ask(Newspaper.TVREPLAY.code);
		assertEquals("0", entry(channels, "1. France 2")[3]);
		String[] programme = entry(JobSite.ask(Newspaper.TVREPLAY.code, "0"), "30/04 \u00e0 21h10 Cash Investigation");
		// The programme entry carries a code and, as its value, the programme page address.
		assertEquals("0xFD113F43", programme[2]);
		assertEquals("https://france.tv/france-2/cash-investigation/5000002-le-sucre.html", programme[3]);
		// In web mode the same entry becomes a link whose path holds the code, then the
		// URL-encoded address.
		String web = JobSite.askWeb(Newspaper.TVREPLAY.code, "0");
		assertTrue(web, web.contains("/0xFD113F43/https%3A%2F%2Ffrance.tv%2Ffrance-2%2Fenvoye-special%2F5000001-la-mer.html\">02/05"));
		// The mobile form is produced for JobSite.CLIENT, whose user file teardown also removes.
		String mobile = dalvevo.Dalvevo.executeAsText(new String[] { Newspaper.TVREPLAY.code, "0" }, JobSite.CLIENT, "PodcastTest");
		assertTrue(mobile, mobile.contains("<desc>30/04 \u00e0 21h10 Cash Investigation</desc>"));
	}

	/** VdlTv's start writes under c:/dalvevo/vdl of the working folder the downloads of the new episodes and the deletions. */
	@Test
	public void theTvDownloadListsNameTheNewEpisodesAndTheServerFilesToDelete() throws Exception {
		// Records which of these paths do not exist yet, so finally deletes only what this run
		// created. "c:" has no drive meaning outside Windows and names a folder in the working
		// directory.
		List<File> made = new ArrayList<>();
		for (String f : new String[] { "c:", "/home/dalvevo/protect/user/.txt", "/home/appsite/protect/stat/.txt" })
			if (!new File(f).exists())
				made.add(new File(f));
		// The output folder must exist before the job writes its files there.
		new File("c:/dalvevo/vdl").mkdirs();
		try {
			// Runs the whole job with no arguments; its output files are read back below.
			VdlTv.main(new String[0]);
			String bat = Files.readString(new File("c:/dalvevo/vdl/animaliers.bat").toPath());
			// The batch file downloads the second episode as audio, then moves the result and its
			// description under a name built from the show and the episode.
			assertTrue(bat, bat.contains("\nyoutube-dl --audio-quality 6 -x --extract-audio --audio-format mp3 "
					+ "\"https://www.france.tv/france-5/dans-la-mer-de-corail/7000002-les-tortues.html\"\n"
					+ "move *.mp3 tv\\dans-la-mer-de-corail-les-tortues.mp3\nmove *.description tv\\dans-la-mer-de-corail-les-tortues.txt\n"));
			String ftp = Files.readString(new File("c:/dalvevo/vdl/animaliers.ftp").toPath());
			// The transfer script sends the first episode's audio file and text file.
			assertTrue(ftp, ftp.contains("\nsend tv/dans-la-mer-de-corail-les-requins.mp3\nsend tv/dans-la-mer-de-corail-les-requins.txt\n"));
			String list = Files.readString(new File("c:/dalvevo/vdl/animaliers.txt").toPath());
			// The list gives the episode's name followed by its address on the podcast host.
			assertTrue(list, list.contains("\ndans-la-mer-de-corail les requins\nhttps://podhost.example/tv/dans-la-mer-de-corail-les-requins.mp3\n"));
			String vdl = Files.readString(new File("c:/dalvevo/vdl/vdl.ftp").toPath());
			// old-show.mp3 comes from the server listing laid out in setup and must be deleted on
			// the server.
			assertTrue(vdl, vdl.contains("\nsend tv/france-2-envoye-special.mp3\nsend france-2.txt\ndelete old-show.mp3\n"));
			String test = Files.readString(new File("c:/dalvevo/vdl/test.bat").toPath());
			// The same file is also removed from the local tv folder.
			assertTrue(test, test.contains("\ndel c:\\localisateur\\vdl\\tv\\old-show.mp3\n"));
		} finally {
			// deleteQuietly removes folders with their contents and ignores any failure.
			for (File f : made)
				FileUtils.deleteQuietly(f);
		}
	}

	// Live radios

	@Test
	public void aLiveRadioOpensOnItsPlayer() {
		// Without arguments the live page lists the radios.
		String[] radio = entry(answer(ArticleItem.MEDIASTREAM.code, ""), "1. France Inter");
		assertEquals(ArticleItem.MEDIASTREAM_DETAIL.code, radio[2]);
		// The value holds the detail arguments joined by "!!", which are split back into separate
		// arguments here.
		String play = answer(radio[2], "", radio[3].split("!!"));
		// The player answer starts with the kind, then the stream address and the station name,
		// separated as shown.
		assertTrue(play, play.startsWith("#audio|https://icecast.radiofrance.fr/franceinter-midfi.mp3#*France Inter#*"));
	}
}
