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

import dalvevo.Dalvevo;

/**
 * Directories, postal rates, currencies and recipes as the program answers them
 * (Dalvevo.executeRequest, mode a), the sites laid out for the web stand-in.
 */
public class DirectoriesTest {

	@ClassRule
	public static TemporaryFolder sites = new TemporaryFolder();
	private static JobSite stub;

	@BeforeClass
	public static void layOut() throws Exception {
		new File("/home/dalvevo/protect/cache/get/118712/Durand%20Lille.txt").delete();
		new File("/home/dalvevo/protect/cache/get/az/https%3A%2F%2Fwww.cuisineaz.com%2Frecettes%2Fblanquette-de-veau-1.aspx.txt").delete();
		// The list holds two persons and one business; the business must not be listed.
		page("annuaire.118712.fr/index.html?s=Durand+Lille&jumpPage=", "<script>var data = {\"list\":["
				+ "{\"name\":\"Durand Paul\",\"type\":\"person\",\"street\":\"3 rue Nationale\",\"loc\":\"Lille\",\"zipcode\":\"59000\",\"number\":\"0320000001\"},"
				+ "{\"name\":\"Durand SA\",\"type\":\"business\",\"street\":\"8 place Rihour\",\"loc\":\"Lille\",\"zipcode\":\"59000\",\"number\":\"0320000002\"},"
				+ "{\"name\":\"Durand Zoé\",\"type\":\"person\",\"street\":\"1 rue Solférino\",\"loc\":\"Lille\",\"zipcode\":\"59800\",\"number\":\"0320000003\"}]};</script>");
		// Only links with the bi-denomination class are professionals; the plain "Autres
		// boulangeries" link must be left out.
		page("www.pagesjaunes.fr/annuaire/chercherlespros?quoiqui=boulangerie&ou=Rennes", "<html><body><ul>"
				+ "<li><a class=\"bi-denomination\" href=\"/pros/101\"><h3>Boulangerie du Thabor</h3></a></li>"
				+ "<li><a class=\"bi-denomination\" href=\"/pros/102\"><h3>Au Pain Breton</h3></a></li>"
				+ "<li><a href=\"/annuaire/rennes/boulangeries\">Autres boulangeries</a></li></ul></body></html>");
		page("www.pagesjaunes.fr/pros/101", "<html><body><header>Menu du site</header><main><h1>Boulangerie du Thabor</h1>"
				+ "<p>12 rue de Paris 35000 Rennes</p><button>Afficher le numéro</button><p>02 99 00 00 01</p></main>"
				+ "<footer>Pied de page</footer></body></html>");
		// USD is quoted at 1.03 per euro, so 100 USD = 100 / 1.03 = 97.087, shown as 97,09 EUR;
		// GBP is there to check that "dollars" does not match it.
		page("www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml", "<?xml version=\"1.0\"?><gesmes:Envelope><Cube>"
				+ "<Cube time='2025-01-15'><Cube currency='USD' rate='1.0300'/><Cube currency='CAD' rate='1.4800'/>"
				+ "<Cube currency='GBP' rate='0.8400'/></Cube></Cube></gesmes:Envelope>");
		// The veal recipe is linked twice (text and image) and the two links are expected to give
		// one entry, numbered 1, with the fish recipe as 2; the relative link must be made whole,
		// and the next-page link must not be listed.
		page("www.cuisineaz.com/recettes/recherche_v2.aspx?recherche=blanquette", "<html><body><section>"
				+ "<a href=\"/recettes/blanquette-de-veau-1.aspx\">Blanquette de veau</a>"
				+ "<a href=\"/recettes/blanquette-de-veau-1.aspx\"><img src=\"b.jpg\" alt=\"Blanquette de veau\"></a>"
				+ "<a href=\"https://www.cuisineaz.com/recettes/blanquette-de-poisson-2.aspx\">Blanquette de poisson</a>"
				+ "<a href=\"/recettes/recherche_v2.aspx?recherche=blanquette&page=2\">Page suivante</a></section></body></html>");
		// Of the three h2 sections, Commentaires must be left out, giving "2 sections".
		page("www.cuisineaz.com/recettes/blanquette-de-veau-1.aspx", "<html><body><article><h1>Blanquette de veau</h1>"
				+ "<h2>Ingrédients</h2><ul><li>1 kg de veau</li></ul><h2>Préparation</h2><p>Cuire deux heures.</p>"
				+ "<h2>Commentaires</h2><p>Très bon</p></article></body></html>");
		// In this format template, %1$s is the record id, %2$s the name, %3$s the street and %4$s
		// the number; the address title breaks the line before "Lyon", and the list expects the
		// street followed by " Lyon".
		String person = "<section><h2>\n  <a href=\"/fiche/%1$s\" title=\"%2$s\">%2$s</a></h2>\n<address><a href=\"/plan/%1$s\" "
				+ "title=\"%3$s\n  Lyon\">%3$s</a></address><p class=\"telephone\"><a href=\"tel:%4$s\" title=\"%4$s\">%4$s</a></p></section>";
		page("www.118218.fr/recherche", "<html><body><span id=\"SEL-compteur\">2 résultats</span>"
				+ String.format(person, "1", "Martin Paul", "12 rue de la République", "04 78 00 00 01")
				+ String.format(person, "2", "Martin Claire", "5 quai Saint-Antoine", "04 78 00 00 02")
				+ "<a href=\"/recherche?page=2\">Suivant</a></body></html>");
		stub = JobSite.start(sites.getRoot());
	}

	@AfterClass
	public static void stop() throws Exception {
		if (stub != null)
			stub.stop();
	}

	private static void page(String path, String text) throws Exception {
		File f = new File(sites.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	/**
	 * The first element of query is the page code; the rest are its arguments.
	 */
	private static String ask(String... query) {
		return new Dalvevo().executeRequest(query, "127.0.0.1", "DirectoriesTest").text;
	}

	/** The list line whose label starts with start: label, kind, code to open, value. */
	private static String[] entry(String list, String start) {
		// Splitting on runs of CR or LF accepts either separator, and the -1 limit keeps empty
		// fields, so "A||X|v" gives ["A", "", "X", "v"], with the code at index 2 and the value at
		// index 3.
		for (String line : list.split("[\r\n]+"))
			if (line.startsWith(start))
				return line.split("\\|", -1);
		throw new AssertionError("no entry " + start + " in:\n" + list);
	}

	// Directories

	/** 118712 lists the persons only; the entry opens the detail page with the person's fields. */
	@Test
	public void aDirectorySearchListsItsPersonsAndOpensTheirDetail() {
		String list = ask(FeedLabel.PAR118712.code, "Durand", "Lille");
		assertFalse(list, list.contains("Durand SA"));
		assertTrue(list, list.contains("2 résultats"));
		String[] paul = entry(list, "Durand Paul. 0320000001");
		assertEquals(FeedLabel.PAR118712_DETAIL.code, paul[2]);
		String detail = ask(paul[2], paul[3]);
		// \\R matches any line break, so the detail fields must come in this order, one per line.
		assertTrue(detail, detail.matches("(?s).*Durand Paul\\R0320000001\\R3 rue Nationale\\R59000\\RLille\\R.*"));
	}

	/** Pages Jaunes: the professionals' links (made whole) open their page, cut to its main block. */
	@Test
	public void pagesJaunesListsTheProfessionalsAndOpensTheirPage() {
		String list = ask(FeedLabel.PAGESJAUNES.code, "boulangerie", "Rennes");
		assertFalse(list, list.contains("Autres boulangeries"));
		String[] thabor = entry(list, "1 Boulangerie du Thabor");
		assertEquals(FeedLabel.PAGESJAUNES_DETAIL.code, thabor[2]);
		// The relative link /pros/101 must come back as an absolute https address.
		assertEquals("https://www.pagesjaunes.fr/pros/101", thabor[3]);
		String page = ask(thabor[2], thabor[3]);
		assertTrue(page, page.contains("12 rue de Paris") && page.contains("02 99 00 00 01"));
		assertFalse(page, page.contains("Menu du site") || page.contains("Pied de page") || page.contains("Afficher"));
	}

	@Test
	public void anEmptyNameIsRefusedWithoutAskingTheSite() {
		int asked = stub.requests().size();
		// The name is a single space; the answer must report an error and the site must not be
		// asked.
		String answer = ask(FeedLabel.PAGESJAUNES.code, " ", "Rennes");
		assertTrue(answer, answer.contains("erreur"));
		assertEquals(asked, stub.requests().size());
	}

	// Postal rates (postal-rates.txt)

	@Test
	public void thePostalRateIsTheOneOfTheBandHoldingTheWeight() {
		// 35 g falls in the band up to 100 g.
		String rate = ask(SearchEngine.TARIFSPOSTAUXFRANCE_DETAIL.code, "35");
		assertTrue(rate, rate.contains("tranche jusqu'à 100 g") && rate.contains("Lettre verte : 2,78 €"));
	}

	@Test
	public void aWeightBandHoldsItsHighestWeightAndAStartedGramCountsWhole() {
		// 20 g is the top of its band and keeps its price, while 20,2 g counts a started gram and
		// moves to the next band; weights use a decimal comma and may carry a unit such as "kg",
		// and 31 kg is over the 30 kg maximum.
		assertTrue(ask(SearchEngine.TARIFSPOSTAUXFRANCE_DETAIL.code, "20").contains("Lettre verte : 1,39 €"));
		assertTrue(ask(SearchEngine.TARIFSPOSTAUXFRANCE_DETAIL.code, "20,2").contains("Lettre verte : 2,78 €"));
		assertTrue(ask(SearchEngine.TARIFSPOSTAUXCOLISSIMO_DETAIL.code, "1,5 kg").contains("tranche jusqu'à 2 kg"));
		assertTrue(ask(SearchEngine.TARIFSPOSTAUXCOLISSIMO_DETAIL.code, "31 kg").contains("le poids maximal est de 30 kg"));
	}

	@Test
	public void theRatePageListsItsBandsEachOpeningTheRate() {
		// Each band line's code and value open the rate of that band.
		String[] band = entry(ask(SearchEngine.TARIFSPOSTAUXINTERNATIONAL.code), "jusqu'à 250 g");
		assertEquals(SearchEngine.TARIFSPOSTAUXINTERNATIONAL_DETAIL.code, band[2]);
		assertTrue(ask(band[2], band[3]).contains("Lettre internationale : 8,40 €"));
	}

	@Test
	public void theTreeOffersTheThreeRatePagesInTheOrderOfTheirCategory() {
		String tree = ask(SearchEngine.TARIFSPOSTAUXTREE.code);
		assertTrue(tree, tree.contains("3 pages"));
		// The third entry's value is "2", and asking the tree code with ".2" and that value opens
		// the third rate page.
		assertEquals("2", entry(tree, "3. " + SearchEngine.TARIFSPOSTAUXCOLISSIMO.value)[3]);
		String colissimo = ask(SearchEngine.TARIFSPOSTAUXTREE.code + ".2", "2");
		assertTrue(colissimo, colissimo.startsWith(SearchEngine.TARIFSPOSTAUXCOLISSIMO.value) && colissimo.contains("jusqu'à 30 kg"));
	}

	// Currencies (daily rates of the European Central Bank)

	@Test
	public void aCurrencyNameListsTheMatchingCurrenciesAndTheEntryConverts() {
		// "100 dollars" splits into the amount 100 and a name matched against the currency names;
		// the entry's value joins the amount and the currency code with "!!".
		String list = ask(SearchEngine.MONEY.code, "100 dollars");
		assertFalse(list, list.contains("GBP"));
		String[] usd = entry(list, "dollar des États-Unis (USD)");
		assertEquals("100!!USD", usd[3]);
		String result = ask(usd[2], usd[3]);
		// Both directions use the same rate: 100 EUR × 1.03 = 103,00 USD.
		assertTrue(result, result.contains("100,00 USD = 97,09 EUR") && result.contains("100,00 EUR = 103,00 USD"));
	}

	// Recipes

	@Test
	public void aRecipeSearchListsTheRecipesAndTheRecipeItsSections() {
		String list = ask(GroupEntry.CUISINEAZ.code, "blanquette");
		// The "Page suivante" link of the search page is not a recipe and must not be listed.
		assertFalse(list, list.contains("Page suivante"));
		String[] veau = entry(list, "1 Blanquette de veau");
		assertEquals(GroupEntry.CUISINEAZ_DETAIL.code, veau[2]);
		assertEquals("https://www.cuisineaz.com/recettes/blanquette-de-veau-1.aspx", veau[3]);
		assertTrue(list, list.contains("2 Blanquette de poisson"));
		String recipe = ask(veau[2], veau[3]);
		assertTrue(recipe, recipe.contains("2 sections") && recipe.contains("Ingrédients") && recipe.contains("Préparation"));
		assertFalse(recipe, recipe.contains("Commentaires"));
		// A section entry opens only that section's text, without the ingredients or the comments.
		String step = ask(entry(recipe, "2 Préparation")[2], entry(recipe, "2 Préparation")[3]);
		assertTrue(step, step.contains("Préparation\nCuire deux heures."));
		assertFalse(step, step.contains("1 kg de veau") || step.contains("Très bon"));
	}

	/** 118 218: each person's or professional's name, address and number, then the next page of the search. */
	@Test
	public void the118218SearchesListThePersonsOrProfessionalsAndOpenTheNextPage() {
		for (FeedLabel directory : new FeedLabel[] { FeedLabel.PAR118218, FeedLabel.PRO118218 }) {
			String list = ask(directory.code, "Martin", "Lyon");
			assertTrue(list, list.contains("\rMartin Paul||" + directory.code + "|*\r12 rue de la République Lyon||"
					+ directory.code + "|*\r04 78 00 00 01||") && list.contains("\rMartin Claire||"));
			String[] next = entry(list, "Page suivante");
			// The next-page value joins the name, the place and the page number with "!!".
			assertEquals(directory.code + "|Martin!!Lyon!!2", next[2] + "|" + next[3]);
			// Page 2 offers a previous-page entry back to page 1.
			assertTrue(ask(next[2], next[3]).contains("Page précédente||" + directory.code + "|Martin!!Lyon!!1"));
		}
		// Following the next-page entry must have sent page=2 to the site.
		assertTrue(stub.requests().toString(), stub.requests().contains("GET http://www.118218.fr/recherche?geo_id=&distance=&category="
				+ "&who=Martin&where=Lyon&offset=0&page=2"));
	}

	/** A page marker typed after the place asks that page for the whole place. */
	@Test
	public void the118218SearchTakesAPageMarkerAfterThePlace() {
		// With the marker "-p 2" after the place, the site is asked for page=3, and the
		// previous-page entry carries page 2.
		String list = ask(FeedLabel.PAR118218.code, "Martin", "Lyon+-p+2");
		String[] prior = entry(list, "Page précédente");
		assertEquals(FeedLabel.PAR118218.code + "|Martin!!Lyon!!2", prior[2] + "|" + prior[3]);
		assertTrue(stub.requests().toString(), stub.requests().contains("GET http://www.118218.fr/recherche?geo_id=&distance=&category="
				+ "&who=Martin&where=Lyon&offset=0&page=3"));
	}
}
