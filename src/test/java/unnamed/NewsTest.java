package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dalvevo.Dalvevo;
import imodel.IDataModel;

/**
 * The news job as the program answers it (Dalvevo.executeRequest, mode a): a paper's list of
 * articles read from its address in feeds.txt on the web stand-in, then one of them read as text.
 */
public class NewsTest {

	@ClassRule
	public static TemporaryFolder sites = new TemporaryFolder();
	private static JobSite site;

	private static final String ARTICLE = "<html><head><script>var menu = 1;</script></head><body><nav>Menu du site</nav>"
			+ "<article><h1>Le titre du jour</h1><figure><img src=\"a.jpg\"><figcaption>Photo</figcaption></figure>"
			+ "<p>Premier paragraphe.</p><aside>Lire aussi</aside><p>Second paragraphe.</p></article>"
			+ "<footer>Pied de page</footer></body></html>";

	@BeforeClass
	public static void layOut() throws Exception {
		page("www.gala.fr/rss.xml", rss("https://www.gala.fr/a/premier.html", "Premier article",
				"https://www.gala.fr/a/second.html", "Second article"));
		page("www.gala.fr/a/premier.html", ARTICLE);
		page("www.lefigaro.fr/rss/figaro_actualites.xml", rss("https://www.lefigaro.fr/a/une.html", "La une"));
		page("www.lefigaro.fr/a/une.html", ARTICLE);
		page("www.lemonde.fr/rss/une.xml", rss("https://www.lemonde.fr/a/une.html", "La une du Monde",
				"https://www.lemonde.fr/a/deux.html", "Deuxième"));
		page("www.lemonde.fr/a/une.html", ARTICLE);
		page("www.capital.fr/rss", rss());
		page("www.reuters.com/world/index.html", "<html><body><ul>"
				+ "<li><a href=\"/world/europe/premier-titre-1/\">Premier titre</a></li>"
				+ "<li><a href=\"//www.reuters.com/world/second-titre-2/\">Second titre</a></li>"
				+ "<li><a href=\"/world/grand-reportage-3\">Durée 2:30</a></li>"
				+ "<li><a href=\"/world/europe/premier-titre-1/\">Premier titre</a></li>"
				+ "<li><a href=\"/sport/ailleurs-4/\">Ailleurs</a></li></ul></body></html>");
		site = JobSite.start(sites.getRoot());
	}

	@AfterClass
	public static void stop() throws Exception {
		if (site != null)
			site.stop();
	}

	private static void page(String path, String text) throws Exception {
		File f = new File(sites.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	private static String rss(String... linksAndTitles) {
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>Fil</title>");
		for (int i = 0; i < linksAndTitles.length; i += 2)
			b.append("<item><title>").append(linksAndTitles[i + 1]).append("</title><link>").append(linksAndTitles[i])
					.append("</link></item>");
		return b.append("</channel></rss>").toString();
	}

	private static String ask(String... query) {
		return new Dalvevo().executeRequest(query, JobSite.CLIENT, "NewsTest").text;
	}

	/** The mobile view of a link of the mobile view: its path after gps/service/, as WebEntry splits it. */
	private static String mobile(String path) {
		return Dalvevo.executeAsText(path.split("/"), JobSite.CLIENT, "NewsTest").replace("\r", "");
	}

	/** The web version's page for a link as WebEntry passes it: its code, then the rest of its path. */
	private static String web(String code, String rest) {
		IDataModel model = new IDataModel();
		model.setIp(JobSite.CLIENT);
		return model.execute(code, rest);
	}

	/** Follows the first link of a web page whose text matches (a regular expression). */
	private static String follow(String html, String text) {
		Matcher m = Pattern.compile("href=\"/ilocalisateur/rest/service/([^\"/]*)/?([^\"]*)\">" + text + "</a>").matcher(html);
		assertTrue(text + " in:\n" + html, m.find());
		return web(m.group(1), m.group(2));
	}

	/** The list line numbered n: label, kind, code to open, value. */
	private static String[] entry(String list, int n) {
		for (String line : list.split("[\r\n]+"))
			if (line.startsWith(n + " ") && line.contains("|"))
				return line.split("\\|", -1);
		throw new AssertionError("no entry " + n + " in:\n" + list);
	}

	private static void assertArticle(String text) {
		assertTrue(text, text.contains("Le titre du jour") && text.contains("Premier paragraphe.")
				&& text.contains("Second paragraphe."));
		for (String cut : new String[] { "Menu du site", "var menu", "Photo", "Lire aussi", "Pied de page" })
			assertFalse(cut + " in:\n" + text, text.contains(cut));
	}

	@Test
	public void aPaperListsItsFeedThenReadsTheArticleTheListOpens() {
		String list = ask(Newspaper.GALA.code, "0");
		String[] first = entry(list, 1);
		assertEquals("1 Premier article", first[0]);
		assertTrue(list, entry(list, 2)[0].equals("2 Second article"));
		assertEquals(Newspaper.GALA.code + "d", first[2]);
		assertTrue(first[3], first[3].startsWith("https://www.gala.fr/a/premier.html"));
		assertArticle(ask(first[2], first[3]));
	}

	/** From the web press section to a paper's pages, a list, an article, and back from the list. */
	@Test
	public void thePressSectionOpensAPaperThenItsListsThenAnArticleAndTheListLeadsBack() {
		for (String paper : new String[] { "Gala", "Le Monde" }) {
			String pages = follow(web("1", ""), "\\d+\\. " + paper);
			String list = follow(pages, "1\\. [^<]*");
			assertArticle(follow(list, "1 [^<]*"));
			assertEquals(pages, follow(list, "Retour " + paper));
		}
	}

	/** A list PageFactory builds for a literal (Le Figaro's) leads to the article literal, back to its own. */
	@Test
	public void aPaperReachedThroughHiddenCodesOpensItsArticleInTextAndMobileViews() {
		String[] first = entry(ask("0xB9DBFE17", "0"), 1);
		assertArticle(ask(first[2], first[3]));
		String xml = mobile("0xB9DBFE17/0");
		assertTrue(xml, xml.contains("<bak><url>https://service.example/app/rest/gps/service/0xB9DBFE17/blank</url>"));
		Matcher link = Pattern.compile("<link><url>https://service.example/app/rest/gps/service/([^<]*)</url>").matcher(xml);
		assertTrue(xml, link.find());
		assertTrue(mobile(link.group(1)), mobile(link.group(1)).contains("<p><br />Premier paragraphe.</p>"));
	}

	@Test
	public void theRecentBlockOfThePressSectionOpensTheListLastVisited() {
		web("0xB9DBFF15", "0");
		assertTrue(follow(web("1", ""), "Le Monde").contains(">1 La une du Monde</a>"));
	}

	@Test
	public void aListIsTitledByItsNumberOfArticles() {
		assertTrue(Arrays.asList(ask(Newspaper.GALA.code, "0").split("[\r\n]+")).contains("2. Articles"));
		assertTrue(Arrays.asList(ask("0xB9DBFE17", "0").split("[\r\n]+")).contains("1. Article"));
	}

	@Test
	public void withoutAPageTheListOffersThePapersPages() {
		String pages = ask(Newspaper.GALA.code, "blank");
		assertTrue(pages, pages.contains("1. Actualités"));
		pages = ask(Newspaper.GALA.code, "-1");
		assertTrue(pages, pages.contains("1. Actualités"));
	}

	@Test
	public void anEmptyFeedSaysNoArticleIsAvailable() {
		String list = ask(Newspaper.CAPITAL.code, "0");
		assertTrue(list, list.contains("Aucun article n'est disponible pour le moment."));
	}

	// A paper whose list is a web page of links (Reuters, through its hidden code).

	@Test
	public void rootRelativeAndProtocolRelativeLinksBecomeAbsolute() {
		String list = ask("0xB9DBFD10", "0");
		assertEquals("https://www.reuters.com/world/europe/premier-titre-1/?sp=true#0", entry(list, 1)[3]);
		assertEquals("http://www.reuters.com/world/second-titre-2/?sp=true#0", entry(list, 2)[3]);
	}

	@Test
	public void aDureeLinkIsTitledFromItsAddress() {
		assertEquals("3 grand reportage", entry(ask("0xB9DBFD10", "0"), 3)[0]);
	}

	/** A protocol-relative france.tv link adds to its text what follows the first "-" of its last part. */
	@Test
	public void aFranceTvLinkWithoutHtmlAddsTheEndOfItsAddressToItsTitle() {
		ChannelFeed paper = (ChannelFeed) new PageFactory().createPage("0xB9DBFD10", "");
		paper.setArguments(new String[] { "0" });
		String list = paper.getResults("<a href=\"//www.france.tv/world/journal-20h\">Le journal</a>");
		assertEquals("1 Le journal 20h", entry(list, 1)[0]);
	}

	@Test
	public void aRepeatedLinkAndALinkOutsideTheSectionAreDropped() {
		String list = ask("0xB9DBFD10", "0");
		assertFalse(list, list.matches("(?s).*[\r\n]4 [^\r\n]*\\|.*"));
		assertTrue(list, list.contains("3 articles"));
	}
}
