/*
 * Checks the TV guide and cinema pages end to end against files written into a temporary folder.
 * start() writes two XMLTV listings and a UGC theatre page in the host/path layout that WebStub
 * answers from. It then deletes cached copies of those three sources and starts JobSite on the
 * folder; stop() shuts it down after all tests. Each test builds a page with create() from a
 * DeliveryMode code, drives it with run() and checks the returned text. Programme times are built
 * on today's date in TvGuidePage.ZONE, so the slots the tests ask for match the listings whatever
 * day they run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.icegreen.greenmail.util.GreenMail;

import stubs.MailStub;

/** The TV guide (XMLTV files on the web stand-in), tonight's guide by mail, the UGC cinema pages and the days pages. */
public class TvGuideTest {
	/**
	 * As a ClassRule, the folder is created before start() and deleted after stop(), so every test
	 * reads the same written pages.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static JobSite stub;
	/**
	 * Folder holding the tv/ and ugc/ cache files that start() deletes.
	 */
	private static final String CACHE = "/home/dalvevo/protect/cache/get/";

	@BeforeClass
	public static void start() throws Exception {
		// TNT listing: on TF1, the news runs from 20h00 to 20h55 and the audio-described film from
		// 20h55 to 22h50, with credits and an on-screen episode number; on France 2, a magazine
		// runs from 20h58.
		page("xmltvfr.fr/xmltv/xmltv_tnt.xml", xmltv("<channel id=\"TF1.fr\"><display-name>TF1</display-name></channel>"
				+ "<channel id=\"France2.fr\"><display-name>France 2</display-name></channel>"
				+ programme("TF1.fr", 20, 0, 55, "<title>Journal de 20 heures</title>")
				+ programme("TF1.fr", 20, 55, 115, "<title>Le film du soir</title><desc>Un policier enqu\u00eate.</desc>"
						+ "<credits><director>Jean Dupont</director><actor>Marie Martin</actor></credits>"
						+ "<category>Film</category><audio-described/><episode-num system=\"onscreen\">S2 E5</episode-num>")
				+ programme("France2.fr", 20, 58, 102, "<title>Magazine</title><category>Magazine</category>")));
		// Eurosport 1 and L'Equipe appear only in this listing; Cyclisme runs from 18h00 to 20h30,
		// so it ends before the group test's 21h00 slot.
		page("xmltvfr.fr/xmltv/xmltv.xml", xmltv("<channel id=\"TF1.fr\"><display-name>TF1</display-name></channel>"
				+ "<channel id=\"Eurosport1.fr\"><display-name>Eurosport 1</display-name></channel>"
				+ "<channel id=\"LEquipe.fr\"><display-name>L'Equipe</display-name></channel>"
				+ programme("TF1.fr", 21, 0, 120, "<title>Le film du soir</title>")
				+ programme("Eurosport1.fr", 18, 0, 150, "<title>Cyclisme</title>")
				+ programme("Eurosport1.fr", 21, 30, 90, "<title>Tennis</title><category>Sport</category>")
				+ programme("LEquipe.fr", 20, 45, 120, "<title>Football : Ligue 1</title><category>Sport</category>"
						+ "<desc>Lyon re\u00e7oit Nantes.</desc>")));
		// The query id=33 is part of the file name, which is how WebStub matches a GET carrying
		// that query.
		page("www.ugc.fr/cinema.html?id=33", "<html><body><p class=\"cinema-address\">12 rue Grolee <br>69002 Lyon</p>"
				+ "<section><h3 class=\"title\"> Accessibilit\u00e9 </h3><div class=\"text\">Pour les personnes d\u00e9ficientes"
				+ " visuelles<br/>Audiodescription dans toutes les salles<br/>Boucle magnetique</div></section></body></html>");
		// Removes any cached copies of the three sources left by an earlier run; a missing file
		// only makes delete return false.
		for (String f : new String[] { "tv/xmltv_tnt.txt", "tv/xmltv.txt", "ugc/33.txt" })
			new File(CACHE + f).delete();
		stub = JobSite.start(tmp.getRoot());
	}

	@AfterClass
	public static void stop() throws Exception {
		stub.stop();
	}

	/**
	 * The first segment of path is the host folder; parent folders are made first, and
	 * Files.writeString writes UTF-8, matching the XML declaration.
	 */
	private static void page(String path, String text) throws Exception {
		File f = new File(tmp.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	private static String xmltv(String body) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE tv SYSTEM \"xmltv.dtd\">\n<tv>" + body + "</tv>";
	}

	/** A programme of today starting at h:m for the given minutes. */
	private static String programme(String channel, int h, int m, int minutes, String inner) {
		// XMLTV time with zone offset: today(20, 55) with 115 minutes gives a start of 20h55 and a
		// stop of 22h50, both formatted with the zone's offset.
		DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
		ZonedDateTime start = today(h, m);
		return "<programme start=\"" + start.format(f) + "\" stop=\"" + start.plusMinutes(minutes).format(f)
				+ "\" channel=\"" + channel + "\"><episode-num system=\"xmltv_ns\">1.4.</episode-num>" + inner + "</programme>";
	}

	/**
	 * Uses the date in TvGuidePage.ZONE rather than the JVM default zone, the same zone the slot
	 * tests build their times in.
	 */
	private static ZonedDateTime today(int h, int m) {
		return ZonedDateTime.now(TvGuidePage.ZONE).toLocalDate().atTime(h, m).atZone(TvGuidePage.ZONE);
	}

	private static ContentLoader create(DeliveryMode code, String category) {
		return new PageFactory().createPage(code.code, category);
	}

	/**
	 * Sets the mode, a loopback client address and the arguments before load(), then returns what
	 * runSearch() produces.
	 */
	private static String run(ContentLoader page, String mode, String... args) throws Exception {
		page.setMode(mode);
		page.setClientIp("127.0.0.1");
		page.setArguments(args);
		page.load();
		return page.runSearch();
	}

	/** A group lists, in its channel order, the programmes of its channels on air in the slot, each leading to its detail. */
	@Test
	public void groupListsItsProgrammesOnAirInTheSlot() throws Exception {
		// Day offset 0, 21h00, 120 minutes, so 21h00 to 23h00: football (20h45 to 22h45) and
		// tennis (21h30 to 23h00) overlap it and cyclisme does not, hence 2 programmes.
		String text = run(create(DeliveryMode.TVSPORT_LIST, ""), "a", "0!!21h00!!120!!0");
		String day = DateTimeFormatter.ofPattern("yyyyMMdd").format(today(0, 0));
		assertTrue(text, text.contains("aujourd'hui \u00e0 21h00 - 2 programmes"));
		// The entry's argument is a channel key, the start as yyyyMMddHHmm, then the list's own
		// slot arguments; the football entry must come before the tennis one.
		assertTrue(text, text.indexOf("L'Equipe, 20h45 : Football : Ligue 1 (Sport)||" + DeliveryMode.TVSPORT_DETAIL.code
				+ "|lequipe!!" + day + "2045!!0!!21h00!!120!!0") < text.indexOf("Eurosport 1, 21h30 : Tennis"));
		assertFalse(text, text.contains("Cyclisme"));
		// TF1's film overlaps the slot but must be absent, so the group filters by channel as well
		// as by time.
		assertFalse(text, text.contains("Le film du soir"));
		assertTrue(text, text.contains("Choisir le jour et l'heure||" + DeliveryMode.TVSPORT_CHOISIRHEURE.code + "|"));
	}

	/** The detail page finds the programme its list entry names and gives its times, description and credits. */
	@Test
	public void detailGivesTheProgrammeOfTheEntry() throws Exception {
		// TF1 starts at 20h55 only in xmltv_tnt.xml, so finding the credits shows that the detail
		// reads that listing.
		String start = DateTimeFormatter.ofPattern("yyyyMMdd").format(today(0, 0)) + "2055";
		String text = run(create(DeliveryMode.TV_DETAIL, ""), "a", "tf1!!" + start + "!!0!!21h00!!120!!0");
		assertTrue(text, text.contains("Le film du soir") && text.contains("S2 E5"));
		// 115 minutes from 20h55 gives 22h50, shown as 1 h 55 min.
		assertTrue(text, text.contains("de 20h55 \u00e0 22h50 (1 h 55 min)"));
		assertTrue(text, text.contains("Un policier enqu\u00eate."));
		assertTrue(text, text.contains("R\u00e9alisation : Jean Dupont"));
		assertTrue(text, text.contains("Programme en audiodescription"));
		assertFalse(text, text.contains("Magazine"));
	}

	/** The audio description page keeps only the described programmes. */
	@Test
	public void audioDescriptionListsOnlyDescribedProgrammes() throws Exception {
		// The 20h00 to 23h00 slot covers all three TNT programmes; only the film carries
		// audio-described, so the news and the magazine must drop out.
		String text = run(create(DeliveryMode.TVAUDIODESCRIPTION_DETAIL, ""), "a", "0!!20h00!!180!!0");
		assertTrue(text, text.contains("TF1, 20h55 : Le film du soir (Film)||" + DeliveryMode.TV_DETAIL.code + "|tf1!!"));
		assertFalse(text, text.contains("Magazine"));
		assertFalse(text, text.contains("Journal"));
	}

	/** Tonight's guide goes to the mail server as Dalvevo sends it: an HTML body with the evening's programmes by channel. */
	@Test
	public void eveningGuideIsMailed() throws Exception {
		// Each MailStub.start() makes a new GreenMail, so index 0 is this test's mail; the finally
		// block stops it even when an assertion fails.
		GreenMail mail = MailStub.start();
		try {
			String[] args = { "Programme de ce soir", "lecteur@localhost" };
			ContentLoader page = create(DeliveryMode.TVSOIREE_MAIL, "");
			String body = run(page, "a", args);
			assertEquals(DeliveryMode.TVSOIREE_MAIL.value, page.getItem().getName());
			// The page text becomes the HTML body; args give the subject and the recipient.
			new HtmlMailSender("text/html").send(args[0], body, "noreply@mailer.example", args[1]);
			MimeMessage m = mail.getReceivedMessages()[0];
			// SMTP carries CRLF line ends, which are turned into LF before matching the expected
			// HTML.
			String content = ((String) m.getContent()).replace("\r\n", "\n");
			assertEquals(args[0], m.getSubject());
			assertTrue(content, content.contains("<h2>TF1</h2>\n<ul>\n<li>20h55 Le film du soir (Film)<br>Un policier"));
			assertTrue(content, content.contains("<h2>France 2</h2>\n<ul>\n<li>20h58 Magazine"));
			// The news ends at 20h55 and must be left out of tonight's guide.
			assertFalse(content, content.contains("Journal de 20 heures"));
		} finally {
			mail.stop();
		}
	}

	/** The news entry 16 opens tonight's guide of the TNT channels, in the web version as in the others. */
	@Test
	public void theNewsEntryOpensTonightsGuide() {
		// The item and the service must share one code; the web answer for it must show TNT
		// programmes as link texts.
		assertEquals(ServiceCode.TVSOIREE.code, Item.TVSOIREE.code);
		String html = JobSite.askWeb(Item.TVSOIREE.code, "");
		assertTrue(html, html.contains(">TF1, 20h55 : Le film du soir (Film)</a>") && html.contains(">France 2, 20h58 : Magazine (Magazine)</a>"));
		assertFalse(html, html.contains("Journal de 20 heures"));
	}

	/** A city's UGC theatres lead to a theatre's page, read from the chain's site: its accessibility and its address. */
	@Test
	public void cinemaTheatresAndTheatrePage() throws Exception {
		// Argument 2 lists a city's theatres, each leading to UGC_DETAIL_DETAIL with its id; 33 is
		// the page start() wrote.
		String text = run(create(DeliveryMode.UGC_DETAIL, ""), "a", "2");
		assertTrue(text, text.contains("UGC Lyon"));
		assertTrue(text, text.contains("1. UGC Astoria||" + DeliveryMode.UGC_DETAIL_DETAIL.code + "|33"));
		// Argument 6 checks another city: its eighth theatre, Rosny, has id 19.
		text = run(create(DeliveryMode.UGC_DETAIL, ""), "a", "6");
		assertTrue(text, text.contains("8. Rosny||" + DeliveryMode.UGC_DETAIL_DETAIL.code + "|19"));
		text = run(create(DeliveryMode.UGC_DETAIL_DETAIL, ""), "a", "33");
		assertTrue(text, text.contains("Audiodescription dans toutes les salles\nBoucle magnetique"));
		// The br inside the address becomes a comma: "12 rue Grolee <br>69002 Lyon" gives "12 rue
		// Grolee,69002 Lyon".
		assertTrue(text, text.contains("Adresse : 12 rue Grolee,69002 Lyon"));
	}

	/** A slot holds what is on air from its time for its span; other arguments mean now; days are counted from today. */
	@Test
	public void timeAndDayOffsets() throws Exception {
		ZonedDateTime now = ZonedDateTime.now(TvGuidePage.ZONE);
		// Day offset 2, 20h45, 60 minutes: the slot runs from 20h45 to 21h45 two days ahead.
		TvGuidePage.Slot s = new TvGuidePage.Slot("2!!20h45!!60!!0", now);
		ZonedDateTime at = now.toLocalDate().plusDays(2).atTime(20, 45).atZone(TvGuidePage.ZONE);
		// holds is an overlap test with the end excluded: 20h00 to 20h50 and 21h44 to 22h15
		// overlap, while a programme starting at 21h45 or ending exactly at 20h45 does not.
		assertTrue(s.holds(at.minusMinutes(45), at.plusMinutes(5)));
		assertTrue(s.holds(at.plusMinutes(59), at.plusMinutes(90)));
		assertFalse(s.holds(at.plusMinutes(60), at.plusMinutes(90)));
		assertFalse(s.holds(at.minusMinutes(60), at));
		// A single argument, not the four-field form, gives a slot at the present time.
		assertTrue(new TvGuidePage.Slot("3", now).present);
		String picker = run(create(DeliveryMode.TVSPORT_CHOISIRHEURE, ""), "a", "2");
		// The picker for day 2 offers hours, each leading to the list with a 60-minute slot.
		assertTrue(picker, picker.contains("14h00||" + DeliveryMode.TVSPORT_LIST.code + "|2!!14h00!!60!!0"));
		String day = run(create(DeliveryMode.JOUR, "2"), "a", "2");
		String date = now.plusDays(2).format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.FRENCH));
		// French writes the first of a month as 1er, so day 1 in the formatted date is rewritten
		// before matching.
		assertTrue(day, day.contains("Apr\u00e8s-demain, nous serons le " + date.replaceFirst(" 1 ", " 1er ")));
	}
}
