/*
 * Runs the program's own pages, chosen by code through PageFactory, with the ContentLoader
 * sequence in answer, under a client name unique to each test instance. Because of that name, each
 * client's count files start absent; removeCounts deletes them, and JobSite's own, after each
 * test. Mail goes to the GreenMail server that MailStub starts. The flash and news pages are asked
 * through JobSite.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.mail.internet.MimeMessage;
import org.junit.After;
import org.junit.Test;
import stubs.MailStub;

/**
 * The program's own pages: search by name, live statistics, mail sending, the tracker, the flash info
 * bulletins and the news kept on the server (the files settings/layout lays out).
 */
public class ServicePagesTest {
	/**
	 * nanoTime makes the name differ between test instances and runs, so the per-client counts
	 * begin from nothing.
	 */
	private final String client = "essai-service-" + System.nanoTime();

	@After
	public void removeCounts() {
		new File("/home/dalvevo/protect/user", client + ".txt").delete();
		new File("/home/appsite/protect/stat", client + ".txt").delete();
		new File("/home/dalvevo/protect/user", JobSite.CLIENT + ".txt").delete();
		new File("/home/appsite/protect/stat", JobSite.CLIENT + ".txt").delete();
	}

	/**
	 * Same call order as the other page tests: mode, client, arguments, load, then runSearch.
	 */
	private String answer(String code, String mode, String... args) {
		ContentLoader page = new PageFactory().createPage(code, "");
		page.setMode(mode);
		page.setClientIp(client);
		page.setArguments(args);
		page.load();
		return page.runSearch();
	}

	@Test
	public void searchFindsSourcesByNameWhateverTheCaseAndAccents() {
		// Asked in capitals; both weather sources must still be found, rendered as title||code|.
		String found = answer(SearchEntry.SEARCH.code, "a", "METEO");
		assertTrue(found, found.contains(DeliveryMode.METEOFRANCE.title + "||" + DeliveryMode.METEOFRANCE.code + "|"));
		assertTrue(found, found.contains(DeliveryMode.METEO_OPENWEATHER.title + "||" + DeliveryMode.METEO_OPENWEATHER.code + "|"));
		assertFalse(found, found.contains(SearchEngine.CALC.value));
	}

	@Test
	public void statisticsPageCountsEachRequest() {
		// Two requests in a row; the request total and the Windows count each rise by exactly one.
		String first = answer(PageEntry.STAT.code, "a"), second = answer(PageEntry.STAT.code, "a");
		assertEquals(figure(first, "(\\d+) requêtes?") + 1, figure(second, "(\\d+) requêtes?"));
		assertEquals(figure(first, "Windows : (\\d+)") + 1, figure(second, "Windows : (\\d+)"));
	}

	private static int figure(String page, String pattern) {
		// Thousands separators are stripped first: a space, dot, comma, no-break or narrow
		// no-break space between a digit and three more digits, so "1 234 requêtes" reads as 1234;
		// the first group is then parsed.
		Matcher m = Pattern.compile(pattern).matcher(page.replaceAll("(\\d)[\\s.,\u00a0\u202f](?=\\d{3})", "$1"));
		assertTrue(page, m.find());
		return Integer.parseInt(m.group(1));
	}

	@Test
	public void sendMailPageSendsThroughTheMailServerOfTheSettings() throws Exception {
		GreenMail server = MailStub.start();
		try {
			// The body is percent-encoded in the arguments and must arrive decoded.
			String done = answer(PageEntry.SENDMAIL.code, "a", "Article du jour", "lecteur@example.org", "Les%20vendanges%20commencent.");
			MimeMessage[] received = server.getReceivedMessages();
			assertEquals(1, received.length);
			assertEquals("Article du jour", received[0].getSubject());
			assertEquals("lecteur@example.org", received[0].getAllRecipients()[0].toString());
			assertEquals("Les vendanges commencent.", received[0].getContent().toString().trim());
			assertTrue(done, done.contains("envoyé à lecteur@example.org"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void trackerAnswersNothingButCountsTheRequest() {
		// Both the tracker code and "st" in mode h return null; each counts once, so the fresh
		// client's ip.count reaches 2.
		assertNull(answer(PageEntry.TRACKER.code, "a", "0421654"));
		assertNull(answer("st", "h", "0421654"));
		assertEquals("2", LocalFileStore.readProperty("/home/dalvevo/protect/user/" + client + ".txt", "ip.count"));
	}

	@Test
	public void flashBulletinsAndNewsShowTheirServerFiles() {
		String flash = JobSite.ask(PageEntry.FLASH.code), news = JobSite.ask(PageEntry.NOUVEAUTES.code);
		assertTrue(flash, flash.startsWith(PageEntry.FLASH.title) && flash.contains("Signalez les pages qui ne répondent plus"));
		assertTrue(news, news.contains("Nouvelle entrée : Calendrier scolaire, rubrique Services."));
		String web = JobSite.askWeb(PageEntry.IFLASH.code, "");
		assertTrue(web, web.contains("<p>La liste des pays du monde donne la capitale"));
	}
}
