/*
 * Checks reference pages run directly through PageFactory. Setup writes small HTML pages under a
 * temporary folder at host/path locations and starts a web stub on that root. Each test builds a
 * page in mode "a", loads it with its arguments and reads the answer text. Pages that open others
 * are checked through their label||code|value lines, and the requests the stub records show what
 * was asked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.WebStub;

/** Reference pages as the program runs them: a word looked up, a verb conjugated, the calculator, the day of a date. */
public class ReferenceTest {
	/**
	 * Pages are written once for the whole class.
	 */
	@ClassRule
	public static TemporaryFolder sites = new TemporaryFolder();
	private static WebStub stub;

	@BeforeClass
	public static void layOutSites() throws Exception {
		// Search page with two results and a help link, which must not become an entry.
		page("fr.wikipedia.org/w/index.php", "<ul class=\"mw-search-results\"><li><div class=\"mw-search-result-heading\">"
				+ "<a href=\"/wiki/Chat\" title=\"Chat\">Chat</a></div><div class=\"searchresult\">Le chat</div></li>"
				+ "<li><div class=\"mw-search-result-heading\"><a href=\"/wiki/Chat_(informatique)\" title=\"Chat (informatique)\">"
				+ "Chat (informatique)</a></div></li></ul><a href=\"/wiki/Aide:Recherche\">Aide</a>");
		// Article with a lead paragraph, two sections, an edit link, a menu and a footer, so that
		// section cutting can be checked.
		page("fr.wikipedia.org/wiki/Chat", "<nav>Menu</nav><div id=\"mw-content-text\"><p>Le chat est un mammifere."
				+ "<sup class=\"reference\">[1]</sup></p><div class=\"mw-heading\"><h2 id=\"Histoire\">Histoire</h2>"
				+ "<span class=\"mw-editsection\"><span>[</span><a href=\"#\">modifier</a><span>]</span></span></div>"
				+ "<p>Domestique en Egypte.</p><h2 id=\"Comportement\">Comportement</h2><p>Il ronronne.</p></div>"
				+ "<div class=\"printfooter\">Source</div>");
		// Conjugation page with two moods and three tenses; the tense index counts across moods.
		page("la-conjugaison.nouvelobs.com/du/verbe/manger.php", "<h2 class=\"mode\">Indicatif</h2>"
				+ "<div class=\"tempstab\"><h3 class=\"tempsheader\">Present</h3><div class=\"tempscorps\">je <b>mange</b><br />"
				+ "tu <b>manges</b><br /></div></div><div class=\"tempstab\"><h3 class=\"tempsheader\">Imparfait</h3>"
				+ "<div class=\"tempscorps\">je <b>mangeais</b><br />tu <b>mangeais</b><br /></div></div>"
				+ "<h2 class=\"mode\">Subjonctif</h2><div class=\"tempstab\"><h3 class=\"tempsheader\">Present</h3>"
				+ "<div class=\"tempscorps\">que je <b>mange</b><br /></div></div>");
		// Started after every page exists.
		stub = WebStub.start(sites.getRoot());
	}

	@AfterClass
	public static void stop() {
		stub.stop();
	}

	private static void page(String path, String body) throws Exception {
		File f = new File(sites.getRoot(), path);
		f.getParentFile().mkdirs();
		// Each body is wrapped in html and body tags.
		Files.writeString(f.toPath(), "<html><body>" + body + "</body></html>");
	}

	private static String answer(String code, String... args) throws Exception {
		ContentLoader page = new PageFactory().createPage(code, "");
		// The mode, the client address and the arguments are all set before load.
		page.setMode("a");
		page.setClientIp("127.0.0.1");
		page.setArguments(args);
		page.load();
		return page.runSearch();
	}

	@Test
	public void aWordSearchedListsTheArticlesWhoseSectionsOpenOneByOne() throws Exception {
		String found = answer(SourceType.WIKIPEDIA.code, "chat noir");
		// The space in the search term is sent as "+".
		assertTrue(stub.requests.toString(), stub.requests.toString().contains("search=chat+noir&"));
		// Each result becomes a label, an empty kind, the detail code and the article name as
		// value.
		assertTrue(found, found.contains("Chat||wikid|Chat") && found.contains("Chat (informatique)||wikid|Chat_(informatique)"));
		assertFalse(found, found.contains("Aide"));

		String article = answer(SourceType.WIKIPEDIA_DETAIL.code, "Chat");
		// Sections are numbered from 0, with the lead paragraph as Introduction.
		assertTrue(article, article.contains("Introduction||wikidd|Chat!!0") && article.contains("Histoire||wikidd|Chat!!1")
				&& article.contains("Comportement||wikidd|Chat!!2"));

		String section = answer(SourceType.WIKIPEDIA_DETAIL_DETAIL.code, "Chat", "1");
		assertTrue(section, section.contains("Domestique en Egypte"));
		// Section 1 holds only its own text: no lead, no later section, no edit link and no menu.
		for (String other : new String[] { "mammifere", "ronronne", "modifier", "Menu" })
			assertFalse(section, section.contains(other));
	}

	@Test
	public void aVerbListsItsTensesEachGivingOneLinePerPerson() throws Exception {
		String tenses = answer(SourceType.CONJUGAISON_TEMPS.code, "manger");
		// Indicative present is 0, imperfect is 1 and subjunctive present is 2.
		assertTrue(tenses, tenses.contains("Indicatif, Imparfait||conjd|manger!!1")
				&& tenses.contains("Subjonctif, Present||conjd|manger!!2"));

		String imperfect = answer(SourceType.CONJUGAISON_DETAIL.code, "manger", "1");
		// (?s) lets .* cross lines, and \s+ accepts the break between the two persons.
		assertTrue(imperfect, imperfect.matches("(?s).*je mangeais\\s+tu mangeais.*"));
		assertFalse(imperfect, imperfect.contains("que je mange"));
	}

	@Test
	public void theCalculatorComputesAnOperationAndRefusesAMalformedOne() throws Exception {
		// Multiplication goes first: 3*4 = 12, plus 2 gives 14.
		assertEquals("14", answer(SearchEngine.CALC.code, "2+3*4").trim());
		// An unclosed bracket gives an error message instead of a result.
		assertTrue(answer(SearchEngine.CALC.code, "(1+2").contains("Erreur"));
		// This calculator repeats the operation before its result: 3+4 = 7, times 12 gives 84.
		assertTrue(answer(SearchEngine.ICALC.code, "12*(3+4)").contains("12*(3+4) = 84"));
	}

	@Test
	public void aDateGivesItsDayOfTheWeekAndAnImpossibleOneIsRefused() throws Exception {
		assertTrue(answer(SearchEngine.QUELJOUR.code, "14/07/1789").contains("Le 14 juillet 1789 était un mardi."));
		// The eight-digit form without slashes is read as well.
		assertTrue(answer(SearchEngine.QUELJOUR.code, "01012000").contains("Le 1er janvier 2000 était un samedi."));
		String refused = answer(SearchEngine.QUELJOUR.code, "31/02/2020");
		// A day past the end of its month is refused, and no weekday is given.
		assertTrue(refused, refused.contains("Date incorrecte") && !refused.contains("était un"));
	}
}
