/*
 * Drives PageFetcher for GET, POST, sign-in with download, proxy retry, outgoing-address choice
 * and caching, against a WebStub serving files from a temporary folder. start writes pages named
 * by their path plus query under a folder named after the host. A ".headers" file beside a page
 * sets that page's response headers or status. stop stops the stub and deletes the cache and the
 * per-client files left under fixed absolute paths. All tests share the stub and its requests and
 * clients logs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.WebStub;

/** PageFetcher as ContentLoader.load drives it, against the web stand-in. */
public class PageFetcherTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static File site;
	private static WebStub stub;
	/**
	 * This client address is not the local machine, so the program treats it as remote; it also
	 * names the per-client files that stop removes.
	 */
	private static final String REMOTE = "192.0.2.10";
	/**
	 * This is the cache folder for the CacheRequest whose last argument is "h5btest"; it sits
	 * outside the temporary folder, so stop deletes it.
	 */
	private static final File cache = new File("/home/dalvevo/protect/cache/get/h5btest");

	@BeforeClass
	public static void start() throws Exception {
		// The folder name is the host, so requests to that host resolve to files in it.
		site = tmp.newFolder("www.example.org");
		write("meteo?ville=paris", "soleil à Paris");
		// The POST of ville=paris with the fixed lang=fr field is logged and served under this
		// query form.
		write("meteo?ville=paris&lang=fr", "posté");
		write("meteo?ville=lyon", "soleil à Lyon");
		write("compte?name=marc&pass=secret", "Bonjour Marc");
		write("livre.zip", "PK");
		write("livre.zip.headers", "Content-Disposition: attachment; filename=\"livre.zip\"");
		write("interdit", "non");
		write("interdit.headers", "Status: 403");
		File words = tmp.newFolder("fr.wiktionary.org", "w");
		Files.writeString(new File(words, "index.php").toPath(), "<div class=\"mw-search-result-heading\"><a href=\"/wiki/chat\">chat</a></div>");
		stub = WebStub.start(tmp.getRoot());
	}

	@AfterClass
	public static void stop() throws Exception {
		stub.stop();
		FileUtils.deleteDirectory(cache);
		new File("/home/dalvevo/protect/user/" + REMOTE + ".txt").delete();
		new File("/home/appsite/protect/stat/" + REMOTE + ".txt").delete();
	}

	private static void write(String name, String text) throws Exception {
		Files.writeString(new File(site, name).toPath(), text);
	}

	@Test
	public void getPutsTheArgumentsInPlaceOfThePlaceholders() {
		PageFetcher p = new PageFetcher();
		// Each "%1" in the address is replaced by the argument at the same position, giving
		// ville=paris.
		p.process("https://www.example.org/meteo?ville=%1", null, "4", Arrays.asList("%1"), new String[] { "paris" },
				new String[] { "utf-8" });
		// The result ends with a newline that the page file does not have.
		assertEquals("soleil à Paris\n", p.result);
		assertEquals("https://www.example.org/meteo?ville=paris", p.url);
	}

	@Test
	public void postSendsNamedValuesThenFixedFields() {
		PageFetcher p = new PageFetcher();
		// The named field "ville" takes the first argument, and the fixed field "lang=fr" is sent
		// after it unchanged.
		p.process("http://www.example.org/meteo", null, "1", Arrays.asList("ville", "lang=fr"), new String[] { "paris" },
				"utf-8");
		assertEquals("posté\n", p.result);
		assertTrue(stub.requests.contains("POST http://www.example.org/meteo?ville=paris&lang=fr"));
	}

	@Test
	public void fetchSignsInThenSavesTheBookBehindTheLastValue() throws Exception {
		PageFetcher p = new PageFetcher();
		p.config = new DownloadConfig();
		p.config.baseDir = tmp.newFolder("livres").getPath() + "/";
		// name and pass take the first two values for the sign-in POST. The last value is the file
		// to download, which is saved under baseDir with the name from its Content-Disposition
		// header.
		p.fetch("http://www.example.org/compte", "%n", Arrays.asList("name", "pass"),
				new String[] { "marc", "secret", "http://www.example.org/livre.zip" }, "utf-8", true);
		assertTrue(stub.requests.contains("POST http://www.example.org/compte?name=marc&pass=secret"));
		assertEquals("PK", new String(p.stream.readAllBytes()));
		// The second "#*"-separated part of output is where the file was written.
		assertEquals(p.config.baseDir + "livre.zip", p.output.split("#\\*")[1]);
		assertEquals(p.config.baseDir + "livre.zip", p.referer);
	}

	/** A page refused (401, 403) is asked again through the proxy the settings name. */
	@Test
	public void aRefusedPageIsAskedAgainThroughTheProxyOfTheSettings() throws Exception {
		// A listener bound to the proxy host and port from the settings, with a backlog of 5,
		// receives the retried request.
		try (java.net.ServerSocket proxy = new java.net.ServerSocket(Integer.parseInt(ConfigFile.getSetting("proxy.port")), 5,
				java.net.InetAddress.getByName(ConfigFile.getSetting("proxy.host")))) {
			String[] seen = new String[1];
			// The listener reads only the request line, then answers with a fixed body of 13
			// bytes, "par le proxy" plus a newline. Its errors are ignored, so a failure shows up
			// in the assertions instead.
			Thread listener = new Thread(() -> {
				try (java.net.Socket c = proxy.accept()) {
					seen[0] = new java.io.BufferedReader(new java.io.InputStreamReader(c.getInputStream())).readLine();
					c.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 13\r\nConnection: close\r\n\r\npar le proxy\n".getBytes());
				} catch (Exception e) {
				}
			});
			listener.start();
			PageFetcher p = new PageFetcher();
			p.process("http://www.example.org/interdit", null, "4", null, null, "utf-8");
			// Waits at most ten seconds so that a request that never arrives cannot hang the test.
			listener.join(10000);
			// A request sent through the proxy carries the absolute address in its request line.
			assertEquals("GET http://www.example.org/interdit HTTP/1.1", seen[0]);
			assertEquals("par le proxy\n", p.result);
		}
	}

	/** A client that is not this machine has its pages fetched from one of the outgoing addresses of the settings. */
	@Test
	public void aRemoteClientsPageIsFetchedFromAnOutgoingAddressOfTheSettings() {
		String text = new dalvevo.Dalvevo().executeRequest(new String[] { SourceType.WIKTIONNAIRE.code, "chat" }, REMOTE, "essai").text;
		assertTrue(text, text.contains("chat||" + SourceType.WIKTIONNAIRE_DETAIL.code + "|chat"));
		// 10 % 9 picks the second address
		assertEquals(ConfigFile.getSetting("outgoing.addresses").split(",")[1], stub.clients.get(stub.clients.size() - 1));
	}

	@Test
	public void cachedPageIsServedUntilItIsTooOld() throws Exception {
		cache.mkdirs();
		// The first fetch stores the page in the cache as lyon.txt, named from the "%1" key filled
		// with "lyon".
		fetcher();
		File stored = new File(cache, "lyon.txt");
		assertEquals("soleil à Lyon\n", Files.readString(stored.toPath()));
		write("meteo?ville=lyon", "pluie");
		// The page file has changed, but the cached copy is still fresh enough to be served.
		assertEquals("soleil à Lyon\n", fetcher().result);
		// Moving the file's time back 7,200,000 ms (two hours) makes it older than the
		// CacheRequest allows, so the next fetch reads the page again.
		stored.setLastModified(System.currentTimeMillis() - 2 * 3600 * 1000);
		assertEquals("pluie\n", fetcher().result);
	}

	private PageFetcher fetcher() {
		PageFetcher p = new PageFetcher();
		p.cacheRequest = new CacheRequest("%1", 1, "quotidien", "h5btest");
		p.process("http://www.example.org/meteo?ville=%1", null, "4", Arrays.asList("%1"), new String[] { "lyon" }, "utf-8");
		return p;
	}
}
