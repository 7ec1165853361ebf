package dalvevo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import imodel.WebEntry;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.WebStub;
import unnamed.ArticleItem;
import unnamed.Catalog;
import unnamed.Category;
import unnamed.DetailKind;
import unnamed.DetailType;
import unnamed.Item;
import unnamed.SourceType;

/**
 * The program's entry points as its users reach them: the desktop command (its text read back from
 * the X clipboard of an Xvfb display), the engine calls, and the web version served by WebEntry.
 */
public class StartTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static WebStub stub;
	private static Server web;
	private static Process display;
	/**
	 * screen is the X display name, such as ":1", printed by Xvfb; base is the REST root URL on
	 * the port the web server actually bound.
	 */
	private static String screen, base;

	private static final String BSR = "www.bibliothequesonore.ch/", EOLE = "eole.avh.asso.fr/",
			ERROR = "Le Dalvevo, erreur, impossible de traiter la demande !";

	@BeforeClass
	public static void start() throws Exception {
		File sites = tmp.newFolder("sites"), book = new File(sites, BSR + "telecharger/1234");
		book.getParentFile().mkdirs();
		Files.writeString(new File(sites, BSR + "index.html").toPath(), "<html><body>Bienvenue</body></html>");
		Files.writeString(book.toPath(), "le livre en mp3");
		// The tests expect this exact Content-Disposition back on the response of the download
		// form.
		Files.writeString(new File(book.getPath() + ".headers").toPath(),
				"Content-Disposition: attachment; filename=\"livre-1234.zip\"\nContent-Type: application/zip");
		File eole = new File(sites, EOLE + "telecharger/les-miserables");
		eole.getParentFile().mkdirs();
		Files.writeString(new File(sites, EOLE + "user").toPath(), "<html><body>Mon compte</body></html>");
		Files.writeString(eole.toPath(), "le livre d'Eole");
		Files.writeString(new File(eole.getPath() + ".headers").toPath(),
				"Content-Disposition: attachment; filename=\"les-miserables.zip\"\nContent-Type: application/zip");
		File words = new File(sites, "fr.wiktionary.org/w/index.php");
		words.getParentFile().mkdirs();
		Files.writeString(words.toPath(), "<div class=\"mw-search-result-heading\"><a href=\"/wiki/chat_noir\">chat noir</a></div>");
		// The file name keeps its percent-escapes literally, so the lyrics request must arrive
		// with %20 for spaces and the UTF-8 escape of the accented letter.
		File lyrics = new File(sites, "api.lyrics.ovh/v1/Charles%20Aznavour/La%20Boh%C3%A8me");
		lyrics.getParentFile().mkdirs();
		Files.writeString(lyrics.toPath(), "{\"lyrics\":\"Je vous parle d'un temps\"}");
		// the sites the sections' pages ask answer 404: the JVM keeps a failed lookup (10 s), hiding a later test's stand-in
		for (String host : new String[] { "investir.lesechos.fr", "saison.accesculture.org", "service.example", "www.boursorama.com",
				"www.cpordevises.com", "www.fdj.fr", "www.horoscope.fr", "www.nvaccess.org", "www.progaccess.net",
				"www.santepubliquefrance.fr", "xmltvfr.fr", "www.search-proxy.example", "api-adresse.data.gouv.fr" })
			new File(sites, host).mkdirs();
		stub = WebStub.start(sites);
		// Port 0 lets the system choose a free port; the next line reads the chosen one from the
		// first connector.
		web = WebEntry.start(0);
		base = "http://127.0.0.1:" + ((ServerConnector) web.getConnectors()[0]).getLocalPort() + "/ilocalisateur/rest/";
		// With -displayfd 1, Xvfb picks a free display number itself and writes it on its standard
		// output; -nolisten tcp keeps the display to local connections.
		display = new ProcessBuilder("Xvfb", "-displayfd", "1", "-nolisten", "tcp").start();
		// Blocks until Xvfb prints its number, so the display exists before any desktop test
		// starts.
		screen = ":" + new BufferedReader(new InputStreamReader(display.getInputStream())).readLine().trim();
	}

	@AfterClass
	public static void stop() throws Exception {
		display.destroy();
		web.stop();
		stub.stop();
	}

	/** Runs "dalvevo.Dalvevo args" (through DesktopRun) on the Xvfb display and reads the clipboard back. */
	private static String desktop(String... args) throws Exception {
		// The child uses this JVM's java binary; -Djava.security.manager=allow lets DesktopRun
		// install its SecurityManager on newer JDKs, and the class path is surefire's test path
		// when one is set, else this JVM's own.
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
				"-Djava.security.manager=allow", "-cp",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
				DesktopRun.class.getName()));
		command.addAll(List.of(args));
		ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
		// Setting DISPLAY on the child here, and on xclip below, points both at the same Xvfb
		// display, so xclip reads the clipboard the child owns.
		builder.environment().put("DISPLAY", screen);
		Process run = builder.start();
		// A daemon timer kills the child after 180 s, so a hung command closes its output, the
		// read loop gets null and the assertion fails instead of the build hanging.
		java.util.Timer watchdog = new java.util.Timer(true);
		watchdog.schedule(new java.util.TimerTask() {
			public void run() {
				run.destroyForcibly();
			}
		}, 180000);
		try {
			BufferedReader out = new BufferedReader(new InputStreamReader(run.getInputStream(), StandardCharsets.UTF_8));
			String seen = "", line;
			// Everything printed before DesktopRun's closing line is kept as the failure message;
			// a null line means the child ended without printing that line.
			while ((line = out.readLine()) != null && !line.startsWith("Dalvevo terminé"))
				seen += line + "\n";
			assertTrue(seen, line != null);
			// xclip writes to a fresh file in the class folder, so nothing has to drain its output
			// while waiting on it.
			File text = tmp.newFile();
			ProcessBuilder read = new ProcessBuilder("xclip", "-o", "-selection", "clipboard").redirectOutput(text);
			read.environment().put("DISPLAY", screen);
			Process xclip = read.start();
			boolean done = xclip.waitFor(20, TimeUnit.SECONDS);
			xclip.destroyForcibly();
			// Forcibly destroying xclip after a successful wait is harmless; the assertion then
			// fails only when the wait timed out.
			assertTrue("xclip did not answer", done);
			return Files.readString(text.toPath());
		} finally {
			// DesktopRun never exits on its own (it joins its own thread), so the child is always
			// killed here, waiting up to 10 s for it to end.
			watchdog.cancel();
			run.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
		}
	}

	private static HttpURLConnection get(String path) throws Exception {
		return (HttpURLConnection) new URL(base + path).openConnection();
	}

	/**
	 * fields alternate name and value, and only values are URL-encoded: post(p, "s", "calc", "p",
	 * "2 * (3 + 4)") sends "s=calc&p=2+*+%283+%2B+4%29"; an odd count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static HttpURLConnection post(String path, String... fields) throws Exception {
		HttpURLConnection c = get(path);
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2)
			body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
					.append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
		// With doOutput set, writing the body makes HttpURLConnection send a POST instead of a
		// GET.
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		return c;
	}

	private static String read(HttpURLConnection c) throws Exception {
		// Checking the status first gives a clear failure message, because getInputStream would
		// throw an IOException on an error status.
		assertEquals(200, c.getResponseCode());
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void theDesktopCommandPutsThePageTextOnTheClipboard() throws Exception {
		String text = desktop("9900");
		assertTrue(text, text.startsWith("Mentions légales\n") && text.contains("\nAuteur\n"));
		assertTrue(text, text.endsWith("Bas de page - Le Dalvevo 8.0.0"));
	}

	@Test
	public void anUnknownCodeIsAnsweredByTheWebServicePageWithTheRequestAsGiven() throws Exception {
		// An unknown code and two words come back joined by single spaces, exactly as typed.
		assertEquals("inconnu Victor Hugo", desktop("inconnu", "Victor", "Hugo"));
	}

	@Test
	public void executeRequestOpensThePageTheCategoryAfterTheDotChooses() {
		// The ".0" suffix after the code picks the first category; the answer lines are separated
		// by \r, each in the form label||code|value, with today's date as the value of the
		// "Aujourd'hui" entry.
		String text = new Dalvevo().executeRequest(new String[] { ArticleItem.PCFC.code + ".0" }, "127.0.0.1", "essai").text;
		assertTrue(text, text.startsWith(ArticleItem.REPLAY_FRANCECULTURE.title));
		assertTrue(text, text.contains("\rAujourd'hui||" + ArticleItem.REPLAY_FRANCECULTURE_DETAIL.code + "|"
				+ LocalDate.now() + "\r"));
	}

	/** Posts the download form of code for the book at address; the file is sent, then removed from the download folder. */
	private static HttpURLConnection download(String code, String address, String file, String content) throws Exception {
		File saved = new File(unnamed.ConfigFile.getSetting("download.folder"), file);
		try {
			// s carries the download code and p3 the book address; p and p2 are sent as fixed
			// values.
			HttpURLConnection c = post("html/login", "a", "e", "s", code, "p", "jean", "p2", "secret", "p3", address);
			assertArrayEquals(content.getBytes(StandardCharsets.UTF_8), c.getInputStream().readAllBytes());
			return c;
		} finally {
			saved.delete();
			new File("/home/dalvevo/protect/conn/127.0.0.1.txt").delete();
		}
	}

	@Test
	public void executeStreamsTheFileAPostedFormDownloads() throws Exception {
		HttpURLConnection c = download(DetailType.BSRDOWNLOAD.code, "https://" + BSR + "telecharger/1234", "livre-1234.zip",
				"le livre en mp3");
		assertEquals("attachment; filename=\"livre-1234.zip\"", c.getHeaderField("Content-Disposition"));
	}

	@Test
	public void anEoleBookDownloadedThroughTheWebIsSentUnderItsOwnName() throws Exception {
		HttpURLConnection c = download(DetailType.IEOLEDOWNLOAD.code, "https://" + EOLE + "telecharger/les-miserables",
				"les-miserables.zip", "le livre d'Eole");
		assertEquals("attachment; filename=\"les-miserables.zip\"", c.getHeaderField("Content-Disposition"));
	}

	@Test
	public void executeAsTextAnswersTheMobileViewAsWellFormedXml() throws Exception {
		// Removing \r lets the contains checks match whatever line endings the XML uses.
		String xml = read(get("gps/service/9911")).replace("\r", "");
		assertTrue(xml, xml.contains("<title>Le Dalvevo version mobile</title>"));
		// The expected link URL uses the host service.example rather than the local test server's
		// address.
		assertTrue(xml, xml.contains("<link><url>https://service.example/app/rest/gps/service/9911d/1</url><desc>1. Les menus</desc></link>"));
		// Each page is parsed as XML, and the parser throws on malformed input; a page ending in
		// "/0" must report the input view, and any other page the list view.
		for (String page : new String[] { "9911", SourceType.WIKIPEDIA.code + "/0" }) {
			org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(get("gps/service/" + page).getInputStream()).getDocumentElement();
			assertEquals("dalvevoService", root.getTagName());
			assertEquals(page.endsWith("/0") ? "input" : "list", root.getElementsByTagName("view").item(0).getTextContent());
		}
	}

	@Test
	public void theHomePageLinksEverySectionByItsPath() throws Exception {
		String html = read(get("service/accueil"));
		// The (?s) flag lets .* cross line breaks, and \\d+ accepts any entry number.
		assertTrue(html, html.matches("(?s).*<a href=\"/ilocalisateur/rest/service/presse\">\\d+\\. Presse</a>.*"));
		assertTrue(html, html.contains("<a href=\"/ilocalisateur/rest/service/service-public\">"));
	}

	@Test
	public void theNewsSectionListsTheRecentlyVisitedThenTheSourcesUnderTheirCategory() throws Exception {
		new Catalog("127.0.0.1").put("user.im.news", Item.N_ELLE.code + ".2");
		String html = read(get("service/presse"));
		int recent = html.indexOf("<h1>Consulté récemment</h1>"), sources = html.indexOf(" Sources</h1>"),
				national = html.indexOf("<h2>Nationale</h2>"), monde = html.indexOf(". Le Monde</a>"),
				regional = html.indexOf("<h2>Régionale</h2>");
		// The search starts at the "Consulté récemment" heading, so it finds the link that follows
		// that heading.
		assertTrue(html, html.indexOf("/ilocalisateur/rest/service/" + Item.N_ELLE.code + ".2\">Elle</a>", recent) < sources);
		assertTrue(html, recent != -1 && recent < sources && sources < national && national < monde && monde < regional);
	}

	/** Every numbered link of the home page's 18 sections opens without the generic error (issue 34) or an empty list (41). */
	@Test
	public void everyLinkOfTheSectionsOpensWithoutTheGenericError() throws Exception {
		// Group 1 is the path after the REST root; requiring "N. " after the link keeps only
		// numbered entries.
		Pattern link = Pattern.compile("href=\"/ilocalisateur/rest/(service/[^\"]*)\">\\d+\\. ");
		List<String> sections = new ArrayList<>(), errors = new ArrayList<>();
		// The for update adds each section only after its inner loop has followed all of that
		// section's numbered links; a page fails when it holds ERROR or the heading "<h1>0
		// rubrique</h1>".
		for (Matcher s = link.matcher(read(get("service/accueil"))); s.find(); sections.add(s.group(1)))
			for (Matcher l = link.matcher(read(get(s.group(1)))); l.find();)
				if (read(get(l.group(1))).matches("(?s).*(" + ERROR + "|<h1>0 rubrique</h1>).*"))
					errors.add(l.group(1));
		assertEquals(18, sections.size());
		assertTrue(errors.toString(), errors.isEmpty());
	}

	/** A library's menu lists its pages as it runs, the horoscope holds its twelve signs: the mobile menus open both (issue 41). */
	@Test
	public void theMobileMenusOpenALibrarysPagesAndTheHoroscopesSigns() throws Exception {
		// The Eole page is found by its label in the 8708 menu; the number of "<link>" elements is
		// the split count minus one, so "a<link>b<link>c" splits into 3 parts and counts 2 links.
		String eole = read(get(link(read(get("gps/service/8708/blank")), "Eole")));
		assertEquals(eole, 5, eole.split("<link>").length - 1);
		String signs = read(get(link(read(get("gps/service/8703/blank")), "Horoscope du jour")));
		assertEquals(signs, 12, signs.split("<link>").length - 1);
		String lion = read(get(link(signs, "Lion")));
		assertTrue(lion, lion.contains("<title>Lion - Horoscope du jour</title>"));
	}

	/** The path of the mobile list's link whose label starts with the text. */
	private static String link(String xml, String label) {
		// Quoting the label makes any regex characters in it match literally; \\s* allows a line
		// break between </url> and <desc>.
		Matcher m = Pattern.compile("/rest/(gps/service/[^<]*)</url>\\s*<desc>\\d+\\. " + Pattern.quote(label)).matcher(xml);
		assertTrue(xml, m.find());
		return m.group(1);
	}

	/** Every form of the catalog shown in the mobile view opens its input view at CODE/0 (issue 32). */
	@Test
	public void everyMobileFormOfTheCatalogOpensItsInputView() throws Exception {
		List<String> closed = new ArrayList<>();
		// Only items with a code and a flag that are visible are checked, and each must answer the
		// input view at CODE/0.
		for (Item i : Item.values())
			if (!i.code.isEmpty() && !i.flag.isEmpty() && i.isVisible()
					&& !read(get("gps/service/" + i.code + "/0")).contains("<view>input</view>"))
				closed.add(i.code);
		assertTrue(closed.toString(), closed.isEmpty());
	}

	/** Every catalog form sent with its placeholders, from the web and the mobile forms, runs its page (issue 36). */
	@Test
	public void everyCatalogFormSentWithItsPlaceholdersRunsItsPage() throws Exception {
		List<String> failed = new ArrayList<>();
		for (Item i : Item.values()) {
			if (i.code.isEmpty() || i.flag.isEmpty())
				continue;
			// The web form names its page in field s; the mobile form carries the code in the
			// path, so its list starts empty.
			List<String> web = new ArrayList<>(List.of("s", i.code)), mobile = new ArrayList<>();
			// A spec such as "Nom!!Dupont" sends its part after "!!" ("Dupont"), and a spec
			// without "!!" is sent whole; the loop stops at the first empty spec.
			String[] fields = { i.labelHead(0, "a"), i.labelMiddle(0, "a"), i.labelTail(0, "a"), i.detailHead(0, "a") };
			for (int f = 0; f < fields.length && !fields[f].isEmpty(); f++) {
				String[] field = fields[f].split("!!");
				String value = field[field.length > 1 ? 1 : 0];
				// Web fields are named p, p2, p3 and p4; the mobile fields are named edit1 to
				// edit4.
				web.addAll(List.of(f == 0 ? "p" : "p" + (f + 1), value));
				mobile.addAll(List.of("edit" + (f + 1), value));
			}
			String html = i.isValid() ? read(post("html", web.toArray(new String[0]))) : "<body>-<nav>";
			String xml = i.isVisible() ? read(post("gps/service/" + i.code, mobile.toArray(new String[0]))) : "-";
			// The regex drops everything up to <body>, everything from <nav> on, every tag and all
			// whitespace: "<body><p>14</p><nav>x" leaves "14", and an empty remainder means
			// nothing visible was rendered.
			if (html.contains(ERROR) || html.replaceAll("(?s).*<body>|<nav>.*|<[^>]*>|\\s", "").isEmpty() || xml.contains(ERROR) || xml.isBlank())
				failed.add(i.code);
		}
		assertTrue(failed.toString(), failed.isEmpty());
	}

	@Test
	public void aServiceAskedWithoutQueryAnswersItsSearchForm() throws Exception {
		String html = read(get("service/" + SourceType.WIKIPEDIA.code));
		// With no query, the page answers a form whose hidden field s holds the code and whose
		// first label is "Sujet".
		assertTrue(html, html.contains("<input name=\"s\" type=\"hidden\" value=\"" + SourceType.WIKIPEDIA.code + "\" />"
				+ "<label for=\"id1\">Sujet</label>"));
	}

	@Test
	public void aFieldOfSeveralWordsReachesThePageAsALinksValueAndTheSiteWithItsSpacesAsPlus() throws Exception {
		// The expression 2 * (3 + 4) gives 14 in both forms: in a <p> on the web page and between
		// spaces in the mobile answer.
		assertTrue(read(post("html", "s", "calc", "p", "2 * (3 + 4)")).contains("<p>14</p>"));
		assertTrue(read(post("gps/service/calc", "edit1", "2 * (3 + 4)")).contains(" 14 "));
		String html = read(post("html", "a", "e", "s", SourceType.WIKTIONNAIRE.code, "p", "chat noir"));
		// stub.requests holds entries of the form "GET " plus the full URL; here the two words
		// reach the site joined by "+".
		assertTrue(stub.requests.toString(), stub.requests.contains("GET https://fr.wiktionary.org/w/index.php?search=chat+noir&fulltext=1&ns0=1"));
		assertTrue(html, html.contains(">chat noir<"));
	}

	/** A search of several words reaches its site with its words apart: "+" in the query, %20 in the path (issue 44). */
	@Test
	public void aSearchOfSeveralWordsReachesItsSiteWithItsWordsApart() throws Exception {
		// Only the outgoing requests matter here, so the answers to these two posts are read and
		// discarded.
		read(post("gps/service/" + Category.AMAZON.code, "edit1", "harry potter"));
		read(post("html", "s", Item.ALENTOURS.code, "p", "place Bellecour Lyon"));
		assertTrue(stub.requests.toString(), stub.requests.containsAll(List.of(
				"GET http://www.search-proxy.example/dalvevo/amazon.php?q=harry+potter&page=",
				"GET https://api-adresse.data.gouv.fr/search/?q=place+Bellecour+Lyon")));
		// The two arguments are joined by "!!", escaped as %21%21 in the path, and must reach the
		// lyrics file whose name keeps %20.
		String lyrics = read(get("service/" + DetailKind.PAROLESCHANSONS.code + "d/Charles%20Aznavour%21%21La%20Boh%C3%A8me"));
		assertTrue(lyrics, lyrics.contains("Je vous parle d'un temps"));
	}

	@Test
	public void aPostedFormOpensTheServicePageWithItsFieldsAsArguments() throws Exception {
		// The fields p and p2 become the page's arguments "0" and "1"; the answer must link to the
		// detail page whose value is the first day of the previous month.
		String html = read(post("html", "a", "e", "s", ArticleItem.PCFC.code, "p", "0", "p2", "1"));
		assertTrue(html, html.contains("<title>" + ArticleItem.REPLAY_FRANCECULTURE.title + " - "));
		assertTrue(html, html.contains("/ilocalisateur/rest/service/" + ArticleItem.REPLAY_FRANCECULTURE_DETAIL.code + "/"
				+ LocalDate.now().minusMonths(1).withDayOfMonth(1) + "\""));
	}
}
