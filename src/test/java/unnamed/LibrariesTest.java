/*
 * Writes library pages into a temporary folder, one directory per host, with each page stored
 * under its address including the query. JobSite serves that folder for the whole class. Some
 * tests build pages with PageFactory and drive them through load and runSearch. Others take the
 * full request path with JobSite.ask or Dalvevo.execute, which also writes the client and login
 * files JobSite.stop removes. Only the pages written in layOutSites exist, so any address a page
 * builds must match one of them exactly, query included.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import dalvevo.Dalvevo;
import dalvevo.DalvevoMessages;
import dalvevo.IlocalisateurResponse;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.mail.internet.MimeMessage;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.MailStub;

/** The audio libraries' pages as PageFactory builds them, against the web and mail stand-ins. */
public class LibrariesTest {
	/**
	 * One temporary folder for the class, deleted by JUnit after the last test; the served pages
	 * and the download folders share its lifetime.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static File sites;
	private static JobSite site;

	private static final String BSR = "www.bibliothequesonore.ch/";
	private static final String EOLE = "eole.avh.asso.fr/";
	/**
	 * Form fields added to the account address so that the stored page matches the query the login
	 * sends.
	 */
	private static final String LOGIN = "&form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68&form_id=user_login";

	@BeforeClass
	public static void layOutSites() throws Exception {
		sites = tmp.newFolder("sites");
		// Only the headings inside main are books. The help heading in the nav must stay out of
		// the list.
		page(BSR + "recherche?texte=hugo&genre=", "<nav><h3><a href=\"/aide\">Aide en ligne</a></h3></nav><main>"
				+ "<h3><a href=\"/livre/1234\">Les Miserables</a></h3><p>Victor Hugo</p>"
				+ "<h3><a href=\"/livre/5678\"><img src=\"/c.jpg\"/>Notre-Dame de Paris</a></h3></main>");
		page("www.bnfa.fr/recherche?count=50&q=hugo", "<article><ul><li><h2><a href=\"/livre/42\">Les Contemplations</a>"
				+ "</h2></li></ul></article></body>");
		page("www.bsvesinet.fr/dalvevo/vesinet.php?find=hugo&genre=", "<ul><li><a href=\"http://www.bsvesinet.fr/dalvevo/"
				+ "vesinetd.php?find=77\">Les Orientales</a></li></ul>");
		page(EOLE + "moteur-de-recherche/audio?basic[title_author_resume][search]=hugo&basic[voix][filter]=&basic[genre][filter]=",
				"<section id=\"main-content\"><h3><a href=\"/livre/les-miserables\">Les Miserables</a></h3></section>");
		page(EOLE + "livre/les-miserables", "<nav>Menu Eole</nav><section id=\"main-content\"><h1>Les Miserables</h1>"
				+ "<p>Victor Hugo, lu par Jean Martin.</p><a class=\"bouton\" href=\"/telecharger/les-miserables\">"
				+ "T&eacute;l&eacute;charger le livre</a></section>");
		page(EOLE + "user", "<section><span class=\"crumb-title\">Connexion</span><form>name pass</form></section>");
		page(EOLE + "user?name=jean&pass=secret" + LOGIN,
				"<section><span class=\"crumb-title\">Mon compte</span><p>Bonjour Jean, 3 livres en pret.</p></section>");
		page(BSR + "index.html", "<p>Bienvenue</p>");
		// A real zip with one mp3 entry, served as the download. The .headers file beside it
		// supplies the response headers, and its Content-Disposition names the saved file.
		File zip = new File(sites, BSR + "telecharger/1234");
		zip.getParentFile().mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("les-miserables/chapitre-01.mp3"));
			out.write("la voix du lecteur".getBytes(StandardCharsets.UTF_8));
		}
		Files.writeString(new File(zip.getPath() + ".headers").toPath(),
				"Content-Disposition: attachment; filename=\"livre-1234.zip\"\nContent-Type: application/zip");
		File vesinet = new File(sites, "www.bsvesinet.fr/dalvevo/user.php");
		// The second download reuses the same zip bytes under a different file name header.
		Files.write(vesinet.toPath(), Files.readAllBytes(zip.toPath()));
		Files.writeString(new File(vesinet.getPath() + ".headers").toPath(),
				"Content-Disposition: attachment; filename=\"eugenie-77.zip\"\nContent-Type: application/zip");
		page("www.bsvesinet.fr/dalvevo/vesinetn.php", "<ul><li><a href=\"http://www.bsvesinet.fr/dalvevo/vesinetd.php?find=78\">"
				+ "Le Rouge et le Noir</a></li></ul>");
		page("www.bsvesinet.fr/dalvevo/vesinetd.php?find=77&e=1", "<h2>Eugenie Grandet</h2><p>Balzac, lu par Marie Durand</p>");
		page("www.bnfa.fr/mon-compte?koha_login_context=opac&userid=jean&password=secret",
				"<p>Bonjour Jean</p><dl><dt>Pour le trimestre</dt><dd>3 livres</dd></dl>");
		page("www.bnfa.fr/livre/42", "<h1>Les Contemplations</h1><div class=\"info\"><p>Victor Hugo, lu par Paul Martin</p></div><section>Pied</section>");
		page("www.litteratureaudio.com/index.php?s=hugo&sbutt=Ok", "<div class=\"mp3\"><a href=\"http://www.litteratureaudio.com/mp3/"
				+ "Victor_Hugo_-_Les_Miserables_T1.mp3\">Télécharger Les Misérables, tome 1 gratuit -mp3</a></div><p>Tous nos livres audio gratuits</p>");
		// Starts serving the folder and records the cache files already present, so stop deletes
		// only the ones these tests add.
		site = JobSite.start(sites);
	}

	@AfterClass
	public static void stop() throws Exception {
		// Removes the cache files the tests added, plus the client, login and statistics files the
		// requests left.
		site.stop();
	}

	private static void page(String path, String body) throws Exception {
		File f = new File(sites, path);
		f.getParentFile().mkdirs();
		// Every page is wrapped in html and body tags, so markers such as "</body>" are always
		// present.
		Files.writeString(f.toPath(), "<html><body>" + body + "</body></html>");
	}

	private static String answer(ContentLoader page, String mode, String... args) throws Exception {
		// Mode, client address and arguments are set before load, and the page is loaded before
		// runSearch produces the answer text.
		page.setMode(mode);
		page.setClientIp("127.0.0.1");
		page.setArguments(args);
		page.load();
		return page.runSearch();
	}

	private static String answer(String code, String mode, String... args) throws Exception {
		// Every test here passes an empty second argument to createPage.
		return answer(new PageFactory().createPage(code, ""), mode, args);
	}

	@Test
	public void aSearchListsTheBooksOfTheResultPageLeadingToTheirPage() throws Exception {
		String text = answer(DetailType.BSR.getCode(), "a", "hugo");
		// Each line holds the number and label, the kind (empty here), the detail code to open,
		// and the book's absolute address resolved to https on the library host.
		assertTrue(text, text.contains("1 Les Miserables||bsrd|https://www.bibliothequesonore.ch/livre/1234"));
		assertTrue(text, text.contains("2 Notre-Dame de Paris||bsrd|https://www.bibliothequesonore.ch/livre/5678"));
		assertFalse(text, text.contains("Aide en ligne"));
	}

	@Test
	public void litteratureAudioListsEachBookWithItsMp3AsTheValue() {
		String text = JobSite.ask(DetailType.LITTERATURE_AUDIO.getCode(), "hugo");
		// For this library the kind is "v", and the value is the mp3 address itself rather than a
		// book page.
		assertTrue(text, text.contains("1 Télécharger Les Misérables, tome 1 gratuit -mp3|v|litad|"
				+ "http://www.litteratureaudio.com/mp3/Victor_Hugo_-_Les_Miserables_T1.mp3"));
	}

	@Test
	public void theCombinedSearchListsTheBooksOfEachLibraryUnderItsName() throws Exception {
		String text = answer(DetailType.AUDIOTHEQUES.getCode(), "a", "hugo");
		// Each library's block is headed by its name and count, with "résultat" singular for one
		// and plural for two.
		assertTrue(text, text.contains("BSR, 2 résultats") && text.contains("BNFA, 1 résultat")
				&& text.contains("Vesinet, 1 résultat") && text.contains("Eole, 1 résultat"));
		assertTrue(text, text.contains("Les Contemplations||bnfad|http://www.bnfa.fr/livre/42"));
		assertTrue(text, text.contains("Les Miserables||bsrd|https://www.bibliothequesonore.ch/livre/1234"));
	}

	@Test
	public void aBookPageLeadsToTheLoginFormThatDownloadsItsBook() throws Exception {
		String book = "https://eole.avh.asso.fr/telecharger/les-miserables";
		String text = answer(DetailType.EOLE_DETAIL.getCode(), "h", "https://eole.avh.asso.fr/livre/les-miserables");
		// In web mode only the main section is kept, so the site menu is dropped.
		assertTrue(text, text.contains("Victor Hugo, lu par Jean Martin") && !text.contains("Menu Eole"));
		// The download link is rewritten to the service path, carrying the download code and the
		// encoded book address.
		assertTrue(text, text.contains("/ilocalisateur/rest/service/" + DetailType.EOLEDOWNLOAD.getCode() + "/"
				+ TextDecoder.encode(book) + "\">Télécharger le livre</a>"));
		String form = answer(DetailType.EOLEDOWNLOAD.getCode(), "h", book);
		// The download page is a form whose hidden fields carry the code that performs the
		// download and the book address.
		assertTrue(form, form.contains("name=\"s\" type=\"hidden\" value=\"" + DetailType.IEOLEDOWNLOAD.getCode() + "\""));
		assertTrue(form, form.contains("name=\"p3\" type=\"hidden\" value=\"" + book + "\""));
	}

	@Test
	public void aDownloadedBookIsSavedInTheDownloadFolderAndUnzipped() throws Exception {
		File folder = tmp.newFolder("telechargement"), tool = tmp.newFolder("synthese");
		// An executable script with the name the download looks for in its tool folder; it exits
		// 0.
		File speech = new File(tool, "ls.exe");
		Files.writeString(speech.toPath(), "#!/bin/sh\nexit 0\n");
		speech.setExecutable(true);
		ContentLoader page = new PageFactory().createPage(DetailType.BSRDOWNLOAD.getCode(), "");
		// The source folders are set after createPage and before answer, so the zip, the unzipped
		// book and the tool are all looked up in the temporary folders.
		page.source.baseDir = folder.getPath() + "/";
		page.source.unzipDir = folder.getPath() + "/livres/";
		page.source.toolDir = tool.getPath() + "/";
		// The arguments are user, password and book address. The saved file takes its name from
		// the Content-Disposition header.
		String text = answer(page, "a", "jean", "secret", "https://www.bibliothequesonore.ch/telecharger/1234");
		assertTrue(text, new File(folder, "livre-1234.zip").isFile());
		// The zip is unpacked under the unzip folder, in a directory named after the zip without
		// its extension.
		assertEquals("la voix du lecteur",
				Files.readString(new File(folder, "livres/livre-1234/les-miserables/chapitre-01.mp3").toPath()));
		assertTrue(text, text.contains("décompressé"));
		// without the speech tool (a folder that lacks it), the book is unzipped all the same
		page = new PageFactory().createPage(DetailType.BSRDOWNLOAD.getCode(), "");
		page.source.baseDir = folder.getPath() + "/";
		page.source.unzipDir = folder.getPath() + "/muet/";
		// This tool folder holds no script, so the run checks that unzipping does not depend on
		// it.
		page.source.toolDir = folder.getPath() + "/";
		text = answer(page, "a", "jean", "secret", "https://www.bibliothequesonore.ch/telecharger/1234");
		assertTrue(text, new File(folder, "muet/livre-1234/les-miserables/chapitre-01.mp3").isFile());
		assertTrue(text, text.contains("décompressé"));
	}

	@Test
	public void aVesinetBookIsSavedInTheDownloadFolderOfTheSettingsAndSentUnderItsName() throws Exception {
		File book = new File(ConfigFile.getSetting("download.folder"), "eugenie-77.zip");
		String code = DetailType.IVESINETDOWNLOAD.getCode();
		try {
			IlocalisateurResponse web = Dalvevo.execute(new String[] { code, "jean", "secret", "77" }, JobSite.CLIENT, "JobsTest",
					new SearchPageBuilder(code));
			// For the web, the answer names the full path of the saved file in the download folder
			// of the settings.
			assertEquals(web.text, book.getPath(), web.getDownloadFilename());
			// Closing the stream ends the response before the file is checked and deleted.
			web.stream.close();
			assertTrue(book.isFile());
		} finally {
			book.delete();
		}
	}

	/** A Vesinet login kept without its password is not used again: the next download asks without one. */
	@Test
	public void aVesinetLoginKeptWithoutItsPasswordIsNotReadBack() throws Exception {
		File book = new File(ConfigFile.getSetting("download.folder"), "eugenie-77.zip");
		String code = DetailType.IVESINETDOWNLOAD.getCode();
		try {
			// Both runs send an empty password; the second passes "*" as the user.
			for (String user : new String[] { "jean", "*" }) {
				IlocalisateurResponse web = Dalvevo.execute(new String[] { code, user, "", "77" }, JobSite.CLIENT, "JobsTest",
						new SearchPageBuilder(code));
				assertEquals(web.text, book.getPath(), web.getDownloadFilename());
				web.stream.close();
			}
			// The site must have received a login with empty user and password fields, showing the
			// kept login was not filled in.
			assertTrue(site.requests().contains("GET http://www.bsvesinet.fr/dalvevo/user.php?c=77&e=1&u=&p=&f=auth"));
		} finally {
			book.delete();
		}
	}

	/** The BNFA login the account page accepted is kept in a file that only its owner reads. */
	@Test
	public void aBnfaLoginIsKeptInAFileOnlyItsOwnerReads() throws Exception {
		File conn = new File("/home/dalvevo/protect/conn/" + JobSite.CLIENT + ".txt");
		// Deleting the file first ensures the permissions checked are those of the file this
		// request writes.
		conn.delete();
		JobSite.ask(DetailType.IBNFAUSER.getCode(), "jean", "secret");
		// Owner read, write and execute, with nothing for group or others. Reading POSIX
		// permissions needs a file system that supports them.
		assertEquals("rwx------", java.nio.file.attribute.PosixFilePermissions.toString(Files.getPosixFilePermissions(conn.toPath())));
	}

	@Test
	public void theVesinetNewsListTheirBooksLeadingToTheBookPage() {
		String text = JobSite.ask(DetailType.VESINETNEWS.getCode());
		// The news list needs no search term. Each book leads to its detail page, with the book's
		// address as the value.
		assertTrue(text, text.contains("1 Le Rouge et le Noir||vesd|http://www.bsvesinet.fr/dalvevo/vesinetd.php?find=78"));
	}

	@Test
	public void theVesinetBookPageIsFetchedWithItsDownloadFlag() {
		String text = JobSite.ask(DetailType.VESINET_DETAIL.getCode(), "http://www.bsvesinet.fr/dalvevo/vesinetd.php?find=77");
		// The recorded request shows the page address was fetched with "&e=1" appended.
		assertTrue(site.requests().toString(), site.requests().contains("GET http://www.bsvesinet.fr/dalvevo/vesinetd.php?find=77&e=1"));
		assertTrue(text, text.contains("Eugenie Grandet"));
	}

	@Test
	public void aBnfaBookPageEndsWithTheDownloadLinkToThatPageUnderItsTitle() {
		String text = JobSite.ask(DetailType.BNFA_DETAIL.getCode(), "http://www.bnfa.fr/livre/42");
		assertTrue(text, text.contains("Victor Hugo, lu par Paul Martin"));
		// The detail ends with a link back to the same page, labelled with the library's name,
		// followed by a source line that uses its description.
		assertTrue(text, text.contains("<a href=\"http://www.bnfa.fr/livre/42\">BNFA</a>"));
		assertTrue(text, text.contains("Source " + DetailType.BNFA.description + ","));
	}

	@Test
	public void theAccountPageAnswersTheSitesPageOnlyForALoginItAccepts() throws Exception {
		String refused = answer(DetailType.EOLEUSER.getCode(), "a", "jean", "faux");
		// Only the query with the right password has a stored page. A wrong one must give the
		// msg.connect.0 message.
		assertTrue(refused, refused.contains(DalvevoMessages.getInstance().getString("msg.connect.0")));
		String accepted = answer(DetailType.EOLEUSER.getCode(), "a", "jean", "secret");
		assertTrue(accepted, accepted.contains("Bonjour Jean, 3 livres en pret."));
	}

	@Test
	public void aRegistrationRequestIsMailedToTheLibrary() throws Exception {
		GreenMail mail = MailStub.start();
		try {
			String text = answer(DetailType.EOLEINSCRIPTION.getCode(), "a", "Jean Martin", "jean.martin@exemple.fr");
			// The answer names the library's mail address. Exactly one message goes to that
			// address, with the name and mail joined by a comma in the body.
			assertTrue(text, text.contains("mediatheque@avh.asso.fr"));
			MimeMessage[] sent = mail.getReceivedMessages();
			assertEquals(1, sent.length);
			assertEquals("mediatheque@avh.asso.fr", sent[0].getAllRecipients()[0].toString());
			String body = sent[0].getContent().toString();
			assertTrue(body, body.contains("Jean Martin, jean.martin@exemple.fr"));
		} finally {
			// Stopping the server in finally keeps a failed assertion from leaving it running when
			// the next test starts one.
			mail.stop();
		}
	}
}
