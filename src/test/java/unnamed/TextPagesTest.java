/*
 * Lays out a handful of HTML pages once for the class, each wrapped in html and body, and serves
 * them through WebStub. The tests run page classes or codes through the ContentLoader sequence.
 * They check what the TextPage rules keep and cut from a fetched page, and that a second address
 * is fetched and its text added. Some pages are checked to answer without fetching, by comparing
 * stub.requests before and after. Details and shipped documents are checked to render their fields
 * or sections.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dalvevo.DalvevoMessages;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.WebStub;

/** The rules of TextPage and the page bases built on it, through first-commit pages on the web stand-in. */
public class TextPagesTest {
	@ClassRule
	public static TemporaryFolder sites = new TemporaryFolder();
	private static WebStub stub;

	@BeforeClass
	public static void layOutSites() throws Exception {
		// The content sits in article__main-content, with "Lire la suite" in p.next and a footer
		// after div.h2. "Vaccins disponibles" lies after that div closes but is still expected,
		// while the menu and footer are cut.
		page("www.santepubliquefrance.fr/dossiers/coronavirus-covid-19", "<p>Menu du site</p>"
				+ "<div class=\"article__main-content\"><h1>Point de situation</h1><p>Le virus circule encore.</p>"
				+ "<p class=\"next\">Lire la suite</div><p>Vaccins disponibles.</p>"
				+ "<div class=\"h2\">Dernieres nouvelles</div><p>Pied de page</p>");
		// One stop, two pages: the A and R suffixes hold a direction each, and asking 2345 must
		// bring both waits.
		String bus = "services.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/2345";
		page(bus + "A", "<div class=\"line_details\"><p><span>27</span> Direction : Gare de Lyon</span></p>"
				+ "<table><tr><td>Prochain bus</td><td>4 mn</td></tr></table></div>");
		page(bus + "R", "<div class=\"line_details\"><p><span>27</span> Direction : Porte de Vincennes</span></p>"
				+ "<table><tr><td>Prochain bus</td><td>7 mn</td></tr></table></div>");
		page("www.sudouest.fr/economie/vendanges.html", "<article><h1>La vigne</h1><p>Les vendanges commencent.</p></article>");
		page("www.bibliothequesonore.ch/index.html", "<p>Bienvenue</p>");
		// The login form sits in the third list item of the account page; a refused login reads
		// its error from that page.
		page("www.bibliothequesonore.ch/auditeur", "<div id=\"page_auditeur\"><ul><li>a</li><li>b</li><li>"
				+ "<h2>Connexion</h2><form><input name=\"name\"/></form></li></ul></div>");
		page("eole.avh.asso.fr/livre/les-miserables", "<nav>Menu Eole</nav><section id=\"main-content\">"
				+ "<h1>Les Miserables</h1><p>Victor Hugo, lu par Jean Martin.</p></section><p>Mentions</p>");
		stub = WebStub.start(sites.getRoot());
	}

	@AfterClass
	public static void stop() {
		stub.stop();
	}

	/**
	 * Wraps every body in html and body, so each file needs only its fragment.
	 */
	private static void page(String path, String body) throws Exception {
		File f = new File(sites.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), "<html><body>" + body + "</body></html>");
	}

	private static String answer(ContentLoader page, String mode, String... args) throws Exception {
		page.setMode(mode);
		page.setClientIp("127.0.0.1");
		page.setArguments(args);
		page.load();
		return page.runSearch();
	}

	/**
	 * Creates the page by code and runs it in mode a.
	 */
	private static String answer(String code, String... args) throws Exception {
		return answer(new PageFactory().createPage(code, ""), "a", args);
	}

	@Test
	public void filtersSetUnderAnyOfTheirNamesCutTheFetchedPage() throws Exception {
		String text = answer(PageId.COVID.getCode());
		assertTrue(text, text.contains("Le virus circule encore") && text.contains("Vaccins disponibles"));
		for (String cut : new String[] { "Menu du site", "Lire la suite", "Pied de page" })
			assertFalse(text, text.contains(cut));
	}

	@Test
	public void theSecondAddressOfAPageIsFetchedAndItsTextAdded() throws Exception {
		String text = answer(ServiceUrl.BUSRATP_DETAIL.getCode(), "2345");
		assertTrue(text, text.contains("4 mn") && text.contains("7 mn"));
	}

	@Test
	public void aStepNameAPageOverridesReplacesTheFetchAndBuildsTheAnswer() throws Exception {
		// The request count is taken first; an unchanged count afterwards shows the step built the
		// answer without fetching.
		int asked = stub.requests.size();
		String text = answer(CommerceSite.AIDEGUIDAGE_MENU.getCode(), "48.85", "2.35");
		// The coordinates come back as the entry's argument, joined by !!.
		assertTrue(text, text.contains("|" + MenuCategory.AIDEGUIDAGE_OUSUISJE.code + "|48.85!!2.35"));
		assertTrue(stub.requests.size() == asked);
	}

	@Test
	public void anArticleIsReadFromTheAddressItsListGaveUnderThePapersTitle() throws Exception {
		String text = answer(new SudOuestArticle(), "a", "https://www.sudouest.fr/economie/vendanges.html");
		assertTrue(text, text.startsWith(Newspaper.SUDOUEST.title) && text.contains("Les vendanges commencent"));
		assertTrue(text, text.contains("retour sur la liste des articles"));
	}

	@Test
	public void aTreePageWithNoAddressListsItsEntriesAsItsPages() throws Exception {
		String text = answer(ShopSite.FNAC_TREE.getCode());
		// The first entry is numbered 1. in its label and carries argument 0 after the tree code.
		assertTrue(text, text.contains("6 pages") && text.contains("1. Romans et nouvelles||fnt|0"));
	}

	@Test
	public void aLoginTheSiteDidNotAcceptAnswersTheLoginErrorFromTheAccountPage() throws Exception {
		// A wrong password must give msg.connect.0 from DalvevoMessages, and the account page must
		// have been requested.
		String text = answer(DetailType.IBSRDOWNLOAD.getCode(), "jean", "mauvais");
		assertTrue(text, text.contains(DalvevoMessages.getInstance().getString("msg.connect.0")));
		assertTrue(stub.requests.toString(), stub.requests.contains("GET https://www.bibliothequesonore.ch/auditeur"));
	}

	@Test
	public void aBookPageShowsTheMainSectionOfTheAddressItsListGave() throws Exception {
		String text = answer(DetailType.EOLENEWS_DETAIL.getCode(), "https://eole.avh.asso.fr/livre/les-miserables");
		assertTrue(text, text.contains("Victor Hugo, lu par Jean Martin") && !text.contains("Menu Eole"));
	}

	@Test
	public void aDetailShowsTheFieldsItsListJoinedInTheArgumentOnePerLine() throws Exception {
		// The fields are joined by commas in one argument; the answer is split on line breaks and
		// trimmed before comparing.
		String text = answer(new Par118712DetailPage(), "a", "Dupont Jean,01 23 45 67 89,12 rue des Lilas,75011,Paris");
		List<String> lines = Arrays.stream(text.split("[\r\n]+")).map(String::trim).collect(Collectors.toList());
		assertTrue(text, lines.containsAll(Arrays.asList("Dupont Jean", "01 23 45 67 89", "12 rue des Lilas", "Paris")));
	}

	@Test
	public void aShippedDocumentShowsTheSectionAskedAndNothingPastItsLast() throws Exception {
		// Document 1, section 1, holds the heading; section 99 is past the last.
		assertTrue(answer(PageEntry.DOCWINDOWS_DETAIL_DETAIL.code, "1", "1").contains("Catégories, sources et pages"));
		String past = answer(PageEntry.DOCWINDOWS_DETAIL_DETAIL.code, "1", "99");
		assertFalse(past, past.contains("Entrer pour revenir aux sections"));
	}
}
