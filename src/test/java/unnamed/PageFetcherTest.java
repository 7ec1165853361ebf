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
	private static final File cache = new File("/home/dalvevo/protect/cache/get/h5btest");

	@BeforeClass
	public static void start() throws Exception {
		site = tmp.newFolder("www.example.org");
		write("meteo?ville=paris", "soleil à Paris");
		write("meteo?ville=paris&lang=fr", "posté");
		write("meteo?ville=lyon", "soleil à Lyon");
		write("compte?name=marc&pass=secret", "Bonjour Marc");
		write("livre.zip", "PK");
		write("livre.zip.headers", "Content-Disposition: attachment; filename=\"livre.zip\"");
		stub = WebStub.start(tmp.getRoot());
	}

	@AfterClass
	public static void stop() throws Exception {
		stub.stop();
		FileUtils.deleteDirectory(cache);
	}

	private static void write(String name, String text) throws Exception {
		Files.writeString(new File(site, name).toPath(), text);
	}

	@Test
	public void getPutsTheArgumentsInPlaceOfThePlaceholders() {
		PageFetcher p = new PageFetcher();
		p.process("https://www.example.org/meteo?ville=%1", null, "4", Arrays.asList("%1"), new String[] { "paris" },
				new String[] { "utf-8" });
		assertEquals("soleil à Paris\n", p.result);
		assertEquals("https://www.example.org/meteo?ville=paris", p.url);
	}

	@Test
	public void postSendsNamedValuesThenFixedFields() {
		PageFetcher p = new PageFetcher();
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
		p.fetch("http://www.example.org/compte", "%n", Arrays.asList("name", "pass"),
				new String[] { "marc", "secret", "http://www.example.org/livre.zip" }, "utf-8", true);
		assertTrue(stub.requests.contains("POST http://www.example.org/compte?name=marc&pass=secret"));
		assertEquals("PK", new String(p.stream.readAllBytes()));
		assertEquals(p.config.baseDir + "livre.zip", p.output.split("#\\*")[1]);
		assertEquals(p.config.baseDir + "livre.zip", p.referer);
	}

	@Test
	public void cachedPageIsServedUntilItIsTooOld() throws Exception {
		cache.mkdirs();
		fetcher();
		File stored = new File(cache, "lyon.txt");
		assertEquals("soleil à Lyon\n", Files.readString(stored.toPath()));
		write("meteo?ville=lyon", "pluie");
		assertEquals("soleil à Lyon\n", fetcher().result);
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
