/*
 * Lays out the shops pages with JobSite.layOut into a class-wide temporary folder, starts JobSite
 * on it once and stops it after the last test. Each test walks the program as a user would: ask a
 * tree or search code, pick an entry by title with entry, open it, and check the sheet's text.
 * Some tests also check the web rendering through askWeb or the requests site recorded. Entry
 * arrays are read by position; index 2 holds the next page's code and index 3 its argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.JobSite.ask;
import static unnamed.JobSite.askWeb;
import static unnamed.JobSite.entry;
import static unnamed.JobSite.open;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Shops and recipes as the program answers them: a tree or a search, the shelf it leads to, then
 * the sheet of one of its entries, from small pages on the web stand-in (jobs/shops).
 */
public class ShopsAndRecipesTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static JobSite site;

	@BeforeClass
	public static void start() throws Exception {
		JobSite.layOut(folder.getRoot(), "shops");
		site = JobSite.start(folder.getRoot());
	}

	@AfterClass
	public static void stop() throws Exception {
		// start can throw before site is assigned; the check keeps stop from adding a
		// NullPointerException to that failure.
		if (site != null)
			site.stop();
	}

	@Test
	public void amazonSearchLeadsToTheBookSheet() {
		String[] book = entry(ask("amz", "harry"), "Harry Potter à l'école des sorciers");
		assertEquals("amzd", book[2]);
		assertEquals("https://www.amazon.fr/dp/B01", book[3]);
		String sheet = open(book);
		assertTrue(sheet, sheet.contains("Auteur : J.K. Rowling") && sheet.contains("Prix : 19,99 €"));
		// Text from outside the sheet's details must be cut.
		assertFalse(sheet, sheet.contains("Super"));
	}

	@Test
	public void anAmazonSheetAddressGoesToTheProxyWithoutItsTrackingPart() {
		// The proxied address keeps ie and tag and drops qid and sr; the & inside it is written $$
		// so it stays part of the url parameter.
		ask("amzd", "https://www.amazon.fr/dp/B02?ie=UTF8&tag=x&qid=1&sr=8");
		assertTrue(site.requests().toString(),
				site.requests().contains("GET https://app-proxy.example/lib/proxy.php?url=https://www.amazon.fr/dp/B02?ie=UTF8$$tag=x"));
	}

	@Test
	public void fnacTreeLeadsToAShelfThenToTheBookSheet() {
		String[] shelf = entry(ask("fnt"), "Policiers et thrillers");
		String list = open(shelf);
		// The next-page argument carries a value and the address joined by !!.
		assertEquals("1!!https://livre.fnac.com/n285/Livres-audio/Policiers?PageIndex=2", entry(list, "Page suivante")[3]);
		String sheet = open(entry(list, "Le crime de l'Orient-Express"));
		assertTrue(sheet, sheet.contains("Lu par Jean Martin, 6 h 30") && sheet.contains("Un meurtre dans un train."));
	}

	@Test
	public void audibleCategoryAndSearchLeadToTheBookSheet() {
		String list = open(entry(ask("aubt"), "Policiers et thrillers"));
		String[] book = entry(list, "Harry Potter 1");
		assertEquals("aubrd", book[2]);
		// The same book reached from a category and from a search carries the same address.
		assertEquals(book[3], entry(ask("aubs", "harry"), "Harry Potter 1")[3]);
		String sheet = open(book);
		assertTrue(sheet, sheet.contains("Narrateur : Bernard Giraudeau") && sheet.contains("Durée : 8 h"));
		assertFalse(sheet, sheet.contains("Acheter"));
	}

	@Test
	public void audiolibShelfLeadsToTheBookSheetAndItsNextPage() {
		String list = open(entry(ask("adlt"), "Littérature"));
		assertEquals("1!!https://www.audiolib.fr/litterature?page=1", entry(list, "Suivant")[3]);
		String[] book = entry(list, "Les Misérables, Victor Hugo");
		assertEquals("adlrd", book[2]);
		assertTrue(open(book).contains("Lu par François Morel"));
	}

	@Test
	public void picardRayonLeadsToItsProductsThenToAProductSheet() {
		String menu = open(entry(ask("pict"), "Légumes et fruits"));
		// The web rendering of a shelf links back to the tree code, pict.
		String web = askWeb("pict", "1");
		assertTrue(web, web.contains("<a href=\"/ilocalisateur/rest/service/8707/pict\">Retour Picard, les rayons</a>"));
		String products = open(entry(menu, "LÉGUMES NATURE"));
		String[] product = entry(products, "Haricots verts extra-fins");
		assertEquals("https://picard.fr/produits/haricots-verts-extra-fins-1.html", product[3]);
		String sheet = open(product);
		assertTrue(sheet, sheet.contains("Sachet de 1 kg.") && sheet.contains("Prix : 2,95 €"));
		assertFalse(sheet, sheet.contains("Vous aimerez"));
	}

	@Test
	public void picardSearchLeadsToTheProductSheet() {
		String[] product = entry(ask("pics", "pizza"), "Pizza royale");
		assertEquals("https://www.picard.fr/produits/pizza-royale-1.html", product[3]);
		assertTrue(open(product).contains("Jambon, champignons, mozzarella."));
	}

	@Test
	public void thirietShelfLeadsToTheProductSheetWithItsReference() {
		String[] product = entry(open(entry(ask("thit"), "Apéritifs et entrées")), "Feuilletés apéritif");
		String sheet = open(product);
		assertTrue(sheet, sheet.contains("Réf. : 1234") && sheet.contains("Prix : 5,90 €"));
	}

	/** The price is read from its tag: "Prix" is put before it. */
	@Test
	public void toupargelCatalogueLeadsToTheProductsThenToThePrice() {
		String catalogue = open(entry(ask("tpgt"), "Légumes surgelés"));
		// The product list code tpg links back to its tree, tpgt.
		String web = askWeb("tpg", "1");
		assertTrue(web, web.contains("<a href=\"/ilocalisateur/rest/service/8707/tpgt\">Retour Toupargel, les rayons</a>"));
		String[] product = entry(open(entry(catalogue, "Légumes natures surgelés")), "Haricots verts fins");
		assertEquals("tpgpd", product[2]);
		// The description and the price run together with no space.
		assertTrue(open(product).contains("Sachet de 1 kgPrix 3,20 €"));
	}

	@Test
	public void marmitonSearchLeadsToTheRecipeAndItsVideos() {
		String[] recipe = entry(ask("marm", "tarte"), "Tarte aux pommes");
		String text = open(recipe);
		assertTrue(text, text.contains("4 pommes") && text.contains("Étaler la pâte"));
		assertFalse(text, text.contains("Mémo"));
		assertEquals("marvd", entry(ask("marv", "tarte"), "Tarte tatin en vidéo")[2]);
	}

	/** The video search pages by 10 with its own links only. */
	@Test
	public void marmitonVideoSearchPagesByTen() {
		// Asked from start=20, the previous page is start=10; start=32, present in the page's
		// markup, is not followed.
		String list = ask("marv", "tarte&start=20");
		assertEquals("tarte&start=10", entry(list, "Page précédente")[3]);
		assertFalse(list, list.contains("start=32"));
	}

	@Test
	public void espaceRecettesSearchListsTheRecipes() {
		String[] recipe = entry(ask("thx", "potiron"), "Soupe de potiron");
		assertEquals("thxd", recipe[2]);
		assertEquals("https://www.espace-recettes.fr/recettes/soupe-de-potiron-1", recipe[3]);
	}

	@Test
	public void cuisineazTreeLinksItsShelvesWhichListTheRecipes() {
		String web = askWeb("cuzt", "");
		// The second shelf is labelled "2." and links with argument 1.
		assertTrue(web, web.contains("<a href=\"/ilocalisateur/rest/service/cuzt/1\">2. Plats</a>"));
		String shelf = open(entry(ask("cuzt"), "Plats"));
		assertEquals("cuzd", entry(shelf, "Blanquette de veau")[2]);
		assertEquals("https://www.cuisineaz.com/categories/plats-cat48575?page=2", entry(shelf, "Page suivante")[3]);
		// Photo links from the shelf page are not listed as entries.
		assertFalse(shelf, shelf.contains("photo-3"));
	}
}
