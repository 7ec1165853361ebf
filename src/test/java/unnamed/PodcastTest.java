package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.WebStub;

/**
 * The podcast jobs through the pages PageFactory builds, in mode a, against the web stand-in: the
 * menus, a station's shows and a show's episodes (France Inter's list in feeds.txt), an episode's
 * download, the replay of a day (France Musique), the user's list and the bank, the live radios.
 */
public class PodcastTest {

	@ClassRule
	public static TemporaryFolder sites = new TemporaryFolder();
	private static WebStub stub;
	private static final String USER = "127.0.0.11";
	private static final String FEED = "https://radiofrance-podcast.net/podcast09/rss_14007.xml";
	private static final String MP3 = "https://media.radiofrance-podcast.net/podcast09/14007-02.05.2024.mp3";
	private static final String DAY_MP3 = "https://media.radiofrance-podcast.net/podcast09/matinale-02.05.2024.mp3";
	private static final byte[] AUDIO = "ID3 audio de l'\u00e9pisode".getBytes();

	@BeforeClass
	public static void layOut() throws Exception {
		page("radiofrance-podcast.net/podcast09/rss_14007.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\">"
				+ "<channel><title>Le Masque et la Plume</title><item><title>Les films du mois</title>"
				+ "<description>Critiques de films</description><enclosure url=\"" + MP3 + "\" type=\"audio/mpeg\"/></item>"
				+ "</channel></rss>");
		page("media.radiofrance-podcast.net/podcast09/14007-02.05.2024.mp3.headers",
				"Content-Disposition: attachment; filename=\"h11-14007.mp3\"\n");
		Files.write(new File(sites.getRoot(), "media.radiofrance-podcast.net/podcast09/14007-02.05.2024.mp3").toPath(), AUDIO);
		page("www.radiofrance.fr/francemusique/grille-programmes?date=02-05-2024", "<html><body><main>"
				+ "<article><h3>La matinale</h3><time>08:00</time><a href=\"" + DAY_MP3 + "\">\u00c9couter</a></article>"
				+ "<article><h3>Le concert du soir</h3><time>20:00</time><p>Bient\u00f4t disponible</p></article></main></body></html>");
		stub = WebStub.start(sites.getRoot());
	}

	@AfterClass
	public static void stop() {
		if (stub != null)
			stub.stop();
	}

	@After
	public void forget() {
		new File("/home/dalvevo/protect/user/" + USER + ".txt").delete();
	}

	private static void page(String path, String text) throws Exception {
		File f = new File(sites.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	private static ContentLoader build(String code, String category, String... args) {
		ContentLoader page = new PageFactory().createPage(code, category);
		page.setClientIp(USER);
		page.setArguments(args);
		return page;
	}

	private static String answer(String code, String category, String... args) {
		ContentLoader page = build(code, category, args);
		page.load();
		return page.runSearch();
	}

	/** The list line whose label starts with the text: label, kind, code to open, value. */
	private static String[] entry(String list, String label) {
		for (String line : list.split("[\r\n]+"))
			if (line.startsWith(label))
				return line.split("\\|", -1);
		throw new AssertionError("no entry " + label + " in:\n" + list);
	}

	// Menus and lists

	@Test
	public void eachEntryOfTheRadioAndOtherMenusOpensTheStationItNames() {
		for (String menu : new String[] { ArticleItem.PCMENURADIO.code, ArticleItem.PCMENUAUTRE.code }) {
			List<String> labels = new PageFactory().createPage(menu, "").getPendingSource().getPairs();
			for (int i = 1; i < labels.size(); i += 2)
				assertEquals(menu + " " + i / 2, labels.get(i),
						new PageFactory().createPage(menu, String.valueOf(i / 2)).getItem().getValue().trim());
		}
	}

	@Test
	public void aStationOpenedFromTheMenuListsItsShowsWithoutTakingTheCategoryForAShow() {
		String[] show = entry(answer(ArticleItem.PCMENURADIO.code, "6", "6"), "1. ");
		assertTrue(show[0], show[0].endsWith("Le Masque et la Plume"));
		assertEquals(ArticleItem.PCFI.code, show[2]);
		assertEquals("0", show[3]);
	}

	@Test
	public void aShowListsTheEpisodesOfItsFeedToListenDownloadOrAdd() {
		String episodes = answer(ArticleItem.PCFI.code, "", "0");
		assertArrayEquals(new String[] { "1 Ecouter Les films du mois", "v", ArticleItem.PCFI.code + "d", "ecouter?a=" + MP3 },
				entry(episodes, "1 Ecouter"));
		String[] download = entry(episodes, "1 T\u00e9l\u00e9charger Critiques de films");
		assertEquals("p", download[1]);
		assertTrue(download[3], download[3].startsWith(MP3 + " -UP \""));
		assertEquals(PageEntry.ADD_COOKIE.code, entry(episodes, "Ajouter Le Masque et la Plume")[2]);
	}

	@Test
	public void anEpisodeIsDownloadedIntoTheDownloadFolder() throws Exception {
		ContentLoader page = build("0x3D427389AECB", "", MP3); // HexKeyA, the episode page of RFI's shows
		page.source.baseDir = ConfigFile.getSetting("download.folder") + "/";
		File file = new File(page.source.baseDir, "h11-14007.mp3");
		try {
			page.load();
			assertTrue(page.runSearch(), file.exists());
			assertArrayEquals(AUDIO, Files.readAllBytes(file.toPath()));
		} finally {
			file.delete();
		}
	}

	// Replay of a day

	@Test
	public void theDayReplayListsThatDaysProgrammesThatHaveTheirAudio() {
		String day = answer(ArticleItem.PCFM.code, "0", "0", "2024-05-02");
		assertTrue(day, day.contains("1 \u00e9mission le jeudi 2 mai"));
		assertEquals("ecouter?a=" + DAY_MP3, entry(day, "1 Ecouter 08:00, La matinale")[3]);
		assertTrue(day, !day.contains("concert du soir"));
		String[] before = entry(day, "Jour pr\u00e9c\u00e9dent");
		assertEquals(ArticleItem.PCFM.code, before[2]);
		assertEquals("0!!2024-05-01", before[3]);
	}

	// The user's list and the bank

	@Test
	public void aPodcastAddedToTheUserListIsListedUntilRemoved() {
		String[] add = entry(answer(ArticleItem.PCADD.code, "", FEED), "Ajouter Le Masque et la Plume");
		assertEquals(ArticleItem.PCADD_DETAIL.code, add[2]);
		String list = answer(add[2], "", add[3]);
		assertTrue(list, list.contains("1 Podcast"));
		assertTrue(list, list.contains("Le Masque et la Plume||" + ArticleItem.PCUSERLISTLIST.code + "|" + FEED));
		assertTrue(answer(PageEntry.REMOVE_COOKIE.code, "", add[3]).contains("La liste des podcasts est vide"));
	}

	@Test
	public void theBankHoldsTheStationsShowsAndListsThoseMatchingTheWords() {
		File bank = new File("/home/dalvevo/protect/user/" + PcBankIndexationPage.BANK + ".txt");
		try {
			answer(ArticleItem.PCBANKINDEXATION.code, "");
			String[] show = entry(answer(ArticleItem.PCBANKLIST.code, "", "masque"), "1 Le Masque et la Plume");
			assertEquals(ArticleItem.PCBANKLIST_DETAIL.code, show[2]);
			assertEquals(FEED, show[3]);
		} finally {
			bank.delete();
		}
	}

	// Live radios

	@Test
	public void aLiveRadioOpensOnItsPlayer() {
		String[] radio = entry(answer(ArticleItem.MEDIASTREAM.code, ""), "1. France Inter");
		assertEquals(ArticleItem.MEDIASTREAM_DETAIL.code, radio[2]);
		String play = answer(radio[2], "", radio[3].split("!!"));
		assertTrue(play, play.startsWith("#audio|https://icecast.radiofrance.fr/franceinter-midfi.mp3#*France Inter#*"));
	}
}
