/*
 * Checks the program's answers for share quotes, indices, medicine pages and weather forecasts,
 * each test querying through JobSite.ask and following list lines with entry and open. start lays
 * out the "info" pages and adds two forecast answers whose slot dates are computed from today, so
 * the day labels hold on any run. It then starts one site for the whole class, and stop shuts it
 * down. The tests share that site and its request log, which two of them inspect to see what was
 * POSTed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.JobSite.ask;
import static unnamed.JobSite.entry;
import static unnamed.JobSite.open;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Stock quotes, health pages and forecasts as the program answers them, from small pages on the
 * web stand-in (jobs/info); the OpenWeather forecast is written for the coming days.
 */
public class MarketsHealthWeatherTest {

	/**
	 * Created before start runs and removed after stop, so the files written in start last for
	 * every test.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Stays null if start fails before JobSite.start, which is why stop checks it.
	 */
	private static JobSite site;

	@BeforeClass
	public static void start() throws Exception {
		// The "info" pages go in first; the forecast files are then added under the same root.
		JobSite.layOut(folder.getRoot(), "info");
		// Twelve slots: six days from today, each with a 9h and a 15h slot, since h goes 9 then
		// 15. Temperature is h-1+d plus .4, so day 0 gets 8.4 and 14.4, day 1 gets 9.4 and 15.4,
		// and day 2 gets 10.4 and 16.4. These match the expected "de 8° à 14°", "Demain de 9° à
		// 15°" and "de 10° à 16°".
		StringBuilder slots = new StringBuilder();
		for (int d = 0; d < 6; d++)
			for (int h = 9; h <= 15; h += 6)
				slots.append(slots.length() == 0 ? "" : ",").append("{\"main\":{\"temp\":").append(h - 1 + d).append(".4,\"humidity\":70},")
						.append("\"weather\":[{\"description\":\"").append(h == 9 ? "ciel dégagé" : "pluie légère")
						.append("\"}],\"wind\":{\"speed\":3.6,\"deg\":250},\"dt_txt\":\"").append(LocalDate.now().plusDays(d))
						.append(String.format(" %02d:00:00\"}", h));
		// The path repeats the forecast request's host and path; this file, with no query in its
		// name, holds the Paris answer.
		File forecast = new File(folder.getRoot(), "api.openweathermap.org/data/2.5/forecast");
		// Files.writeString needs the host and path directories to exist first.
		forecast.getParentFile().mkdirs();
		Files.writeString(forecast.toPath(), "{\"list\":[" + slots + "],\"city\":{\"name\":\"Paris\",\"coord\":{\"lat\":48.8566,\"lon\":2.3522}}}");
		// Only today and tomorrow get slots. Mornings are -0.6, which should show as -1°, and
		// afternoons are 3.2 then 2.2. Day 2 therefore has no data, and the last test checks that
		// no entry is made for it.
		String cold = "";
		for (int d = 0; d < 2; d++)
			for (int h = 9; h <= 15; h += 6)
				cold += (cold.isEmpty() ? "" : ",") + "{\"main\":{\"temp\":" + (h == 9 ? "-0.6" : (3 - d) + ".2") + "},\"weather\":[{\"description\":\"neige\"}],"
						+ "\"wind\":{\"speed\":1,\"deg\":0},\"dt_txt\":\"" + LocalDate.now().plusDays(d) + String.format(" %02d:00:00\"}", h);
		// The file name carries the whole query string, so this answer is served only for a
		// request with these exact coordinates, units and language.
		Files.writeString(new File(forecast + "?APPID=cle-openweather&lat=45.1885&lon=5.7245&units=metric&lang=fr").toPath(),
				"{\"list\":[" + cold + "],\"city\":{\"name\":\"Grenoble\",\"coord\":{\"lat\":45.1885,\"lon\":5.7245}}}");
		// Started only after every file is written, so the site serves all of them from the first
		// query.
		site = JobSite.start(folder.getRoot());
	}

	@AfterClass
	public static void stop() throws Exception {
		if (site != null)
			site.stop();
	}

	/** A row of the table gives name, last quote, change and change since 1 January. */
	@Test
	public void cacQuotesAreReadFromTheirRowsAndLeadToTheShareSheet() {
		// entry picks the line that starts with the given label; index 0 is the label and index 2
		// is the code that opens it.
		String[] share = entry(ask("cac"), "Airbus");
		assertEquals("Airbus, 150,20, +1,25 %, variation depuis le 1 janvier +12,40 %", share[0]);
		assertEquals("cacd", share[2]);
		// open follows the entry's code with its value, as a click in the list would.
		String sheet = open(share);
		assertTrue(sheet, sheet.startsWith("CAC 40, les cours, Investir Les Echos") && sheet.contains("150,20 €"));
		// The sheet keeps its title and quote but drops the advertising text.
		assertFalse(sheet, sheet.contains("Publicité"));
	}

	/** A row with fewer cells leaves the page to the reading of whole rows. */
	@Test
	public void sbfPageWithAShortRowListsItsShares() {
		// The label must equal the whole row as shown, and the row still opens with the same
		// detail code as the other quote list.
		assertEquals("cacd", entry(ask("sbfb"), "Faurecia, 15,20, +1,25 %, variation depuis le 1 janvier +2,40 %")[2]);
	}

	/** A sheet without its capitalisation, or with fewer than three tables, gives its quote once. */
	@Test
	public void shareSheetsWithoutCapitalisationOrThirdTableGiveTheQuote() {
		// Each string supplies name, market, symbol and ISIN parts for the sheet address; each
		// sheet lacks either its capitalisation or a third table.
		for (String share : new String[] { "vivendi,xpar,viv,fr0000127771", "orange,xpar,ora,fr0000133308", "engie,xpar,engi,fr0010208488" }) {
			String sheet = ask("cacd", "https://investir.lesechos.fr/cours/action-" + share + ",isin.html");
			// With limit -1, split keeps a trailing empty part, so a length of 2 means the quote
			// occurs exactly once; for example "a10,05 €b" splits into "a" and "b".
			assertEquals(sheet, 2, sheet.split("10,05 €", -1).length);
		}
	}

	@Test
	public void indicesAreListedInTheirTwoTables() {
		String text = ask("ind");
		// The double space after the comma is part of the expected text. The international heading
		// must come before the first international row.
		assertTrue(text, text.contains("CAC 40 : 7 512,30, +0,45 %,  Variation au 1 janvier +3,10 %")
				&& text.indexOf("Indices internationaux") < text.indexOf("Dow Jones : 38 000,00"));
	}

	@Test
	public void sbfPageListsItsSharesAndTheDetailReadsTheSheet() {
		// A line of this list gives only the name and the quote; the sheet itself is then read
		// through sbfad with the share's address.
		assertEquals("cacd", entry(ask("sbfa"), "Accor, 150,20")[2]);
		String sheet = ask("sbfad", "https://www.boursier.com/actions/cours/accor-FR0000120404,FR.html");
		assertTrue(sheet, sheet.startsWith("SBF 120, valeurs de A à E, boursier.com") && sheet.contains("35,20 €"));
		assertFalse(sheet, sheet.contains("Menu"));
	}

	@Test
	public void boursoramaGivesTheIndexUnderItsTitle() {
		String text = ask("bcac");
		assertTrue(text, text.startsWith("CAC 40, l'indice, Boursorama") && text.contains("7 512,30 points"));
		assertFalse(text, text.contains("Suivre"));
	}

	/** The notice's headings lead to their own section, cut at its offset in the page, a later one too (issue 45). */
	@Test
	public void medicineNoticeListsItsSectionsEachReadAlone() {
		// Each heading of the notice becomes an entry opened with bpmdd; the first section must
		// stop before the text of the next one.
		String[] section = entry(ask("bpmd", "extrait.php?specid=60234100"), "Qu'est-ce que DOLIPRANE");
		assertEquals("bpmdd", section[2]);
		String text = open(section);
		assertTrue(text, text.contains("paracétamol - un antalgique"));
		assertFalse(text, text.contains("Ne prenez jamais"));
		// A later heading is asked for again and still gives its own text.
		text = open(entry(ask("bpmd", "extrait.php?specid=60234100"), "Quelles sont les informations"));
		assertTrue(text, text.contains("Ne prenez jamais DOLIPRANE"));
	}

	@Test
	public void doctissimoSearchLeadsToTheMedicineSheet() {
		String[] medicine = entry(ask("doc", "rhume"), "HUMEX RHUME");
		// Index 3 of an entry is its value, here the address of the medicine sheet.
		assertEquals("http://sante.doctissimo.fr/medicaments/fiche-humex.htm", medicine[3]);
		// The search term is sent by POST, and the request log records it with the term in the
		// query.
		assertTrue(site.requests().contains("POST http://sante.doctissimo.fr/medicaments/recherche-medicament.htm?search=rhume"));
		String sheet = open(medicine);
		assertTrue(sheet, sheet.contains("Posologie : 1 comprimé 3 fois par jour."));
		assertFalse(sheet, sheet.contains("caché"));
	}

	@Test
	public void covidPageKeepsTheArticle() {
		String text = ask("covid");
		assertTrue(text, text.contains("Le virus circule faiblement.") && text.contains("La vaccination reste recommandée."));
		assertFalse(text, text.contains("Lire la suite") || text.contains("Dernières publications"));
	}

	/** Each day gives its lowest and highest temperature, then the morning and afternoon skies. */
	@Test
	public void addressForecastListsSixDaysThenADaysSlots() {
		String[] town = entry(ask("9215", "paris"), "Paris 75001");
		String days = open(town);
		// Java's French weekday names are lowercase, so the first letter is capitalised to match
		// the label the program writes.
		String third = LocalDate.now().plusDays(2).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH);
		assertTrue(days, days.contains("Aujourd'hui de 8° à 14°, ciel dégagé et pluie légère")
				&& days.contains(third.substring(0, 1).toUpperCase() + third.substring(1) + " de 10° à 16°"));
		String[] tomorrow = entry(days, "Demain de 9° à 15°");
		// The value joins latitude, longitude and place name with "!!", then the day index, which
		// is 1 for tomorrow.
		assertEquals("48.8566!!2.3522!!Paris 75001!!1", tomorrow[3]);
		String slots = open(tomorrow);
		// 9.4 shows as 9°. The wind of 3.6 m/s times 3.6 gives 12.96, which shows as 13kmh.
		assertTrue(slots, slots.contains("9h, 9°, ciel dégagé") && slots.contains("Vent 13kmh, 250°, Ouest-Sud-Ouest"));
	}

	/** A slot at -1° counts as the day's lowest; a day without slots gets no entry. */
	@Test
	public void forecastKeepsMinusOneDegreeAndSkipsTheDaysWithoutSlots() {
		// The days list is asked for directly with a value that has no day index.
		String days = ask("9215d", "45.1885!!5.7245!!Grenoble");
		assertTrue(days, days.contains("Aujourd'hui de -1° à 3°, neige") && days.contains("Demain de -1° à 2°, neige"));
		// The cold answer has only two days, so no entry carries day index 2.
		assertFalse(days, days.contains("!!Grenoble!!2"));
	}

	@Test
	public void meteoFranceSearchPostsThePlaceThenReadsItsForecast() {
		String[] place = entry(ask("mtf", "paris"), "Paris 01e Arrondissement (75001)");
		// The place is searched by its postcode through a POST, and the log shows the full query.
		assertTrue(site.requests().toString(), site.requests().contains("POST http://www.meteofrance.com/recherche/resultats"
				+ "?facet=previsions_metropole&lieuId=&lieuType=&search-type=previsions&query=75001"));
		assertTrue(open(place).contains("Jeudi 17 : éclaircies, 4° / 9°"));
	}
}
