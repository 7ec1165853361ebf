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

/** AbstractVideoSource's rules, through first-commit pages run as Dalvevo runs them, on the web stand-in. */
public class BaseVideoSourceTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static WebStub stub;

	@BeforeClass
	public static void start() throws Exception {
		// Only the <article> block should survive; the <nav> menu and the trailing paragraph must
		// be cut.
		page("www.histoire-france.net/biographie/napoleon", "<html><body><nav>Menu du site</nav><article>"
				+ "<h1>Napoléon</h1><p>Empereur des Français.</p></article><p>Pied de page</p></body></html>");
		// The file name spells the whole query string, so the search page must ask exactly this
		// URL for "doliprane"; the Accueil, Aide and Suite links must not be listed.
		page("base-donnees-publique.medicaments.gouv.fr/index.php?page=1&affliste=0&affNumero=0&isAlphabet=0"
				+ "&inClauseSubst=0&typeRecherche=0&choixRecherche=medicament&txtCaracteres=doliprane",
				"<html><body><a href=\"accueil.php\">Accueil</a><table summary=\"Liste des médicaments\">"
						+ "<tr><td><a href=\"extrait.php?specid=1\">DOLIPRANE 500 mg</a></td></tr>"
						+ "<tr><td><a href=\"extrait.php?specid=2\">DOLIPRANE 1000 mg</a></td></tr>"
						+ "<tr><td><a href=\"aide.php\">Aide</a></td></tr></table>"
						+ "<div class=\"navBarDroite\"><a href=\"suite.php\">Suite</a></div></body></html>");
		stub = WebStub.start(tmp.getRoot());
	}

	@AfterClass
	public static void stop() {
		stub.stop();
	}

	private static void page(String path, String html) throws Exception {
		File f = new File(tmp.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), html);
	}

	/**
	 * Sets the mode, client address and arguments before load, in the order the program uses.
	 */
	private static String run(ContentLoader page, String mode, String... args) throws Exception {
		page.setMode(mode);
		page.setClientIp("127.0.0.1");
		page.setArguments(args);
		page.load();
		return page.runSearch();
	}

	/** The constructor names the block filter blockFilter; the pipeline cuts with it. */
	@Test
	public void tablePageAnswersTheBlockItsConstructorNamed() throws Exception {
		String text = run(new HistoireBiographieDetailSource(), "a", "napoleon");
		assertTrue(text, text.contains("Empereur des Français."));
		assertFalse(text, text.contains("Menu du site"));
		assertFalse(text, text.contains("Pied de page"));
	}

	/** The links of the block (blockFilter), minus the excluded ones (linkFilter), lead to the detail page. */
	@Test
	public void listPageListsTheLinksOfItsBlockLeadingToItsDetailPage() throws Exception {
		String text = run(new MedicineBpmSearch(), "a", "doliprane");
		// Each list line starts with its position and label and is followed by "|"; every entry
		// opens the detail page whose code is PageId.BPM.code + "d".
		assertTrue(text, text.contains("1 DOLIPRANE 500 mg|"));
		assertTrue(text, text.contains("2 DOLIPRANE 1000 mg|"));
		assertTrue(text, text.contains("|" + PageId.BPM.code + "d|"));
		assertFalse(text, text.contains("Aide"));
		assertFalse(text, text.contains("Accueil"));
	}

	/** A page whose load puts NO_XML in output answers its own list and fetches nothing. */
	@Test
	public void pageNeedingNoFetchAnswersItsListWithoutRequest() throws Exception {
		// An unchanged request count afterwards shows the menu made no fetch.
		int seen = stub.requests.size();
		String text = run(new VesinetMenu(), "a", "");
		assertTrue(text, text.startsWith(DetailType.VESINET_MENU.label));
		assertTrue(text, text.contains("Sélectionnez une source"));
		assertTrue(text, text.contains(DetailType.VESINETNEWS.label + "||" + DetailType.VESINETNEWS.code + "|"));
		assertEquals(seen, stub.requests.size());
	}
}
