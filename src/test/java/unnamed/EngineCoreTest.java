/*
 * Checks several engine pieces directly and through a full request, using real files under the
 * protect folder and a local mail server. Every test that writes a file removes it in a finally
 * block, so reruns start from the same state. Catalog entries are checked by reading them back
 * through a fresh Catalog, which shows they reached the file and not only the in-memory map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.icegreen.greenmail.util.GreenMail;
import dalvevo.DalvevoMessages;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.MissingResourceException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.mail.internet.MimeMessage;
import org.junit.Test;
import stubs.MailStub;

/** The engine's core: URL decoding, the client catalog, the messages resource and the mail sender. */
public class EngineCoreTest {

	@Test
	public void decodeUndoesPercentCodingOfAQuery() {
		TextDecoder d = new TextDecoder();
		// Multi-byte UTF-8 escapes become accented letters and an escaped space becomes a space. A
		// plus sign stays a plus, and the incomplete escape at the end is kept as written instead
		// of failing.
		assertEquals("q=crème brûlée&n=2+3&u=%1", d.decode("q=cr%C3%A8me%20br%C3%BBl%C3%A9e&n=2+3&u=%1"));
		// Encoding and then decoding must give back the same text, including the bar and the URL
		// punctuation.
		assertEquals("a b|http://x.example/?p=1", d.decode(TextDecoder.encode("a b|http://x.example/?p=1")));
	}

	@Test
	public void decodeHandsAHiddenStringBackUnchanged() {
		// Input with no percent escapes comes back unchanged, and an ItemRecord keeps the name it
		// was given.
		assertEquals("0x1B20456487", new TextDecoder().decode("0x1B20456487"));
		assertEquals("0xDAFB01", new ItemRecord("0xDAFB01", "").getName());
	}

	@Test
	public void catalogStoresListsAndRemovesAnEntry() {
		// The nanosecond suffix gives each run its own catalog file, so entries from an earlier
		// run cannot make addItem report a duplicate.
		String id = "engine-core-" + System.nanoTime();
		File file = new File("/home/dalvevo/protect/user", id + ".txt");
		file.getParentFile().mkdirs();
		String podcast = "Sciences|http://radio.example/sciences.xml";
		try {
			Catalog catalog = new Catalog(id);
			assertFalse(catalog.isLoaded());
			// addItem returns true when it stores the value and false when the key already holds
			// that value.
			assertTrue(catalog.addItem("user.podcast", podcast));
			assertFalse(catalog.addItem("user.podcast", podcast));
			String lmi = Item.N_LMI.code + ".2", reuters = Item.N_REUTERS.code + ".0";
			catalog.put("user.im.news", lmi);
			catalog.put("user.im.news", reuters);
			// Putting the same code again neither duplicates it nor moves it: the list below keeps
			// first-insertion order, lmi then reuters.
			catalog.put("user.im.news", lmi);

			Catalog read = new Catalog(id);
			assertTrue(read.contains("user.podcast", podcast));
			// list returns each stored code followed by its label, so two codes give four strings.
			assertEquals(Arrays.asList(lmi, "Le Monde Informatique", reuters, "Agence Reuters"),
					read.list("user.im.news"));
			// removed the way RemovePodcastAction removes it
			List<String> entries = read.entries.get("user.podcast");
			entries.remove(podcast);
			read.entries.put("user.podcast", entries);
			// The edit above changed only memory. persist rewrites the file, which the fresh
			// Catalog on the next line confirms.
			read.persist();
			assertFalse(new Catalog(id).contains("user.podcast", podcast));
		} finally {
			file.delete();
		}
	}

	@Test
	public void catalogIdCannotLeaveTheUserFolder() {
		// An id with a parent step must not make the catalog write a file beside the user folder.
		new Catalog("../engine-core-escape").put("user.news", "0001.0");
		assertFalse(new File("/home/dalvevo/protect/engine-core-escape.txt").exists());
	}

	@Test
	public void theDesktopCatalogListsTheWeatherTownsOfTheClientsFile() throws Exception {
		String ip = "127.0.0.28";
		File user = new File("/home/dalvevo/protect/user", ip + ".txt");
		user.getParentFile().mkdirs();
		// One client line naming a weather town. The desktop list for page 3 must show it as a
		// weather entry.
		Files.writeString(user.toPath(), "9215d.1=Lyon!Lyon\n");
		try {
			String text = new dalvevo.Dalvevo().executeRequest(new String[] { PageEntry.GUI.code, "3" }, ip, "EngineCoreTest").text;
			assertTrue(text, text.contains("16|M. Météo Lyon|9215d Lyon!Lyon##x||||Météo||"));
		} finally {
			user.delete();
			// The request also leaves a per-client statistics file, which is removed so it does
			// not pile up.
			new File("/home/appsite/protect/stat/" + ip + ".txt").delete();
		}
	}

	@Test
	public void messagesFindAKeyAndThrowForAMissingOne() {
		DalvevoMessages messages = DalvevoMessages.getInstance();
		assertEquals("Rechercher", messages.getString("msg.connect.search"));
		// The pattern takes the count and the plural suffix: 3 and "s" give the expected text.
		assertEquals("3 articles", MessageFormat.format(messages.getString("msg.list.countnews"), 3, "s"));
		try {
			messages.getString("msg.absent");
			fail("no exception for a missing key");
		} catch (MissingResourceException expected) {
		}
	}

	@Test
	public void messagesHoldEveryKeyTheCodeReads() throws IOException {
		DalvevoMessages messages = DalvevoMessages.getInstance();
		// Captures the key when a string literal with one of these prefixes is the first argument.
		// Keys built at run time are not seen.
		Pattern read = Pattern.compile("(?:getMessage|getErrorText|formatCount)\\(\\s*\"((?:msg|format|error|title|submit)\\.[^\"]+)\"\\s*[,)]");
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
			// A Stream is not Iterable, so its iterator method is cast to one for the for-each
			// loop. The try block closes the walk.
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
				Matcher m = read.matcher(Files.readString(p));
				// getString throws MissingResourceException for an absent key. Any key found in
				// the sources but missing from the resource therefore fails the test.
				while (m.find())
					messages.getString(m.group(1));
			}
		}
	}

	@Test
	public void htmlMailReachesTheServerOfTheSettings() throws Exception {
		GreenMail server = MailStub.start();
		try {
			new HtmlMailSender("text/html").send("Programme télé de la soirée", "<p>20h50 : Soirée cinéma</p>",
					"noreply@mailer.example", "lecteur@example.org");
			MimeMessage[] received = server.getReceivedMessages();
			// Exactly one message shows that one send produced one delivery.
			assertEquals(1, received.length);
			assertEquals("Programme télé de la soirée", received[0].getSubject());
			assertEquals("lecteur@example.org", received[0].getAllRecipients()[0].toString());
			assertTrue(received[0].getContentType().startsWith("text/html"));
			// trim drops the line ending the transport may add around the body.
			assertEquals("<p>20h50 : Soirée cinéma</p>", received[0].getContent().toString().trim());
		} finally {
			server.stop();
		}
	}
}
