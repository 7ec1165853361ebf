/*
 * Checks the public-service and culture pages through JobSite. Setup lays out the "public" job
 * files under a temporary folder and starts a site on that root. Each test asks for a page by
 * code, with arguments joined by "!!", then follows list lines with open or reads the web and
 * mobile forms. site.requests() records the outgoing requests, so some tests check the address a
 * page asked for as well as its answer.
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
 * Public services and culture as the program answers them, from small pages on the web stand-in
 * (jobs/public) and the server's own files laid out by settings/layout (calendar, dream words, countries,
 * road links, verbs, biographies, the maths lists).
 */
public class PublicServicesCultureTest {

	/**
	 * Holds the laid-out files for the whole class.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static JobSite site;

	@BeforeClass
	public static void start() throws Exception {
		JobSite.layOut(folder.getRoot(), "public");
		// Started after the layout, so the site sees every file.
		site = JobSite.start(folder.getRoot());
	}

	@AfterClass
	public static void stop() throws Exception {
		// Null if setup failed early; the check keeps that failure visible.
		if (site != null)
			site.stop();
	}

	@Test
	public void publicDirectorySearchLeadsToTheOfficeSheet() {
		// Two arguments joined by "!!": the kind of office, then the town.
		String[] office = entry(ask("annu", "mairie!!Paris"), "Mairie du 1er arrondissement - Paris");
		assertEquals("annud", office[2]);
		String sheet = open(office);
		assertTrue(sheet, sheet.contains("Téléphone : 01 44 50 75 01") && sheet.contains("Horaires : du lundi au vendredi"));
		// The sheet is cut out of its page, so no menu text may remain.
		assertFalse(sheet, sheet.contains("Menu"));
	}

	@Test
	public void publicDirectorySearchWithoutResultSaysSo() {
		String text = ask("annu", "licorne!!Paris");
		// The absence of "|" means the answer holds no list line, only the message.
		assertTrue(text, text.contains("Aucun résultat") && !text.contains("|"));
	}

	@Test
	public void letterListLeadsToItsSectionsThenToAnArticle() {
		String[] letter = entry(ask("lsp"), "Lettre du 10 décembre 2026");
		assertEquals("1 Lettre du 10 décembre 2026", letter[0]);
		String[] article = entry(open(letter), "Prime de Noël");
		// The article entry's value is the article address.
		assertEquals("https://www.service-public.fr/particuliers/actualites/A1701", article[3]);
		String text = open(article);
		assertTrue(text, text.contains("La prime est versée à partir du 15 décembre."));
		// Text after the article's own section is dropped.
		assertFalse(text, text.contains("Autres"));
	}

	@Test
	public void servicePublicFeedLeadsToTheArticleItsSettingsCut() {
		// Feed index 0 leads to the same article, trimmed by its settings.
		String text = open(entry(ask("8510", "0"), "Prime de Noël"));
		assertTrue(text, text.contains("La prime est versée") && !text.contains("Menu") && !text.contains("Photo"));
	}

	@Test
	public void schoolCalendarListsYearsThenHolidaysThenTheirDates() {
		String[] holidays = entry(open(entry(ask("cal"), "Année scolaire 2026-2027")), "Vacances de Noël");
		// The holiday entry's value is the pair "2!!3", which opens its dates.
		assertEquals("2!!3", holidays[3]);
		String text = open(holidays);
		assertTrue(text, text.contains("Du samedi 19 décembre 2026 au lundi 4 janvier 2027."));
		// Only the chosen holiday's dates are shown.
		assertFalse(text, text.contains("Toussaint"));
	}

	@Test
	public void lotteryResultsKeepTheDraw() {
		String text = ask("fdj");
		assertTrue(text, text.contains("Numéro chance : 7") && text.contains("Joker+ : 1 234 567"));
		// Play links and menus must be stripped from the results.
		assertFalse(text, text.contains("Jouer") || text.contains("Menu"));
	}

	@Test
	public void dreamWordLeadsToItsSymbolsThenToItsMeaning() {
		// The trailing "|" matches the exact word, not a longer label that starts with it.
		String[] word = entry(ask("reve", "chat"), "Chat|");
		String symbols = open(word);
		assertEquals("chien", entry(symbols, "Symbole associé Chien")[3]);
		// The word itself is not offered again as a related symbol.
		assertFalse(symbols, symbols.contains("Symbole associé Chat"));
		String meaning = open(entry(symbols, "La symbolique de chat"));
		assertTrue(meaning, meaning.contains("Le chat symbolise l'indépendance et l'intuition."));
	}

	@Test
	public void countriesOfARegionLeadToTheCountrySheet() {
		// With a region index, the list values are the country codes.
		assertEquals("SEN", entry(ask("pays", "1"), "Sénégal, Dakar")[3]);
		String sheet = open(entry(ask("pays"), "France, Paris"));
		assertTrue(sheet, sheet.contains("Capitale : Paris") && sheet.contains("Belgique") && sheet.contains("Espagne"));
	}

	@Test
	public void accesCultureRegionListsItsDescribedShowsThenOneShow() {
		String list = ask("acc", "1");
		// Shows without the described adaptation are left out.
		assertFalse(list, list.contains("Concert sans adaptation"));
		String show = open(entry(list, "Carmen, Opéra de Dijon"));
		assertTrue(show, show.contains("Carmen, audiodescription") && show.contains("Vendredi 15 janvier 2027 à 19h")
				&& show.contains("Direction musicale : Marie Martin"));
		assertFalse(show, show.contains("Molière"));
		// In web mode the arguments are joined by a comma.
		assertTrue(askWeb("accd", "1,0").contains("<h1>Le Misanthrope, audiodescription</h1>"));
	}

	@Test
	public void crosswordPatternGivesItsWords() {
		String text = ask("mots", "ch?t");
		assertTrue(text, text.contains("CHAT") && text.contains("CHUT"));
		// The pattern is uppercased and "?" becomes "_" in the requested address.
		assertTrue(site.requests().contains("GET https://www.dico-mots.fr/mots-croises/CH_T.html"));
	}

	@Test
	public void roadPageListsTheServerFileUnderItsFirstLine() {
		String text = ask("via");
		// The heading comes first, and the traffic entry's value is "*".
		assertTrue(text, text.contains("Itinéraire routier : les liens utiles")
				&& entry(text, "Trafic en temps réel")[3].equals("*"));
	}

	@Test
	public void verbSearchListsTheVerbsOfTheListStartingSo() {
		String text = ask("conj", "m");
		// Lists the verbs starting with the letter, each opening the detail code conjt.
		assertTrue(text, text.contains("2 Verbes") && entry(text, "manger")[2].equals("conjt") && text.contains("mettre|"));
		assertFalse(text, text.contains("aimer"));
	}

	@Test
	public void biographiesListTheNamesOfTheirFilesLeadingToTheArticle() {
		// The value is the file name, with underscores in place of spaces.
		assertEquals("Louis_Pasteur", entry(ask("bios", "pasteur"), "Louis Pasteur")[3]);
		assertEquals("wikid", entry(ask("bioc", "ravel"), "Maurice Ravel")[2]);
	}

	/** The mobile translation form asks the three values the page sends: both languages, then the text (issue 45). */
	@Test
	public void theMobileTranslationFormAsksBothLanguagesThenTheText() {
		// Line breaks are removed so that the regex, whose dot does not cross lines, can span the
		// whole form.
		String form = dalvevo.Dalvevo.executeAsText(new String[] { "gtr", "0" }, JobSite.CLIENT, "JobsTest").replaceAll("[\r\n]", "");
		assertTrue(form, form.matches(".*<label>Langue du texte</label>.*<id>edit2</id>.*<label>Texte</label><type>text</type><id>edit3</id>.*"));
		// The text argument arrives percent-encoded, and the request must carry it with "+" for
		// each space.
		String text = dalvevo.Dalvevo.executeAsText(new String[] { "gtr", "fr", "en", "bonjour%20tout%20le%20monde" }, JobSite.CLIENT, "JobsTest");
		assertTrue(site.requests().toString(), site.requests().contains(
				"POST https://translate.googleapis.com/translate_a/single?client=gtx&client=gtx&sl=fr&tl=en&dt=t&q=bonjour+tout+le+monde"));
		assertTrue(text, text.contains("hello everyone"));
	}

	@Test
	public void mathsLevelsLeadToTheirTopicsThenToTheVideos() {
		String topics = open(entry(ask("9198"), "Quatrième"));
		// The count line shows three topics for this level.
		assertTrue(topics, topics.contains("3 Sujets"));
		String videos = open(entry(topics, "FRACTIONS"));
		assertTrue(videos, entry(videos, "Additionner des fractions")[3].endsWith("9102d.fractions-addition"));
		// Only the opened topic's videos are listed.
		assertFalse(videos, videos.contains("relatifs"));
	}
}
