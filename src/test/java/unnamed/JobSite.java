package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import dalvevo.Dalvevo;
import stubs.WebStub;

/**
 * The pages of one area of jobs (src/test/resources/jobs/AREA, one folder per host) on the web
 * stand-in, asked through Dalvevo as the desktop (a) and the web (h) ask them; the server's own files
 * are the ones settings/layout lays out. The cache files, client counts and stored logins the requests leave are removed.
 */
final class JobSite {

	static final String CLIENT = "127.0.0.19";
	private static final Path PROTECT = new File("/home/dalvevo/protect").toPath();
	private final WebStub stub;
	private final Set<Path> cached;

	private JobSite(WebStub stub, Set<Path> cached) {
		this.stub = stub;
		this.cached = cached;
	}

	/** Copies the area's pages into folder (tests add the pages made on the day there first). */
	static void layOut(File folder, String area) throws Exception {
		Path from = resource(area);
		try (Stream<Path> files = Files.walk(from)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Path to = folder.toPath().resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(to);
				else
					Files.copy(p, to);
			}
		}
	}

	static JobSite start(File folder) throws Exception {
		return new JobSite(WebStub.start(folder), cacheFiles());
	}

	void stop() throws IOException {
		stub.stop();
		for (Path p : cacheFiles())
			if (!cached.contains(p))
				Files.deleteIfExists(p);
		Files.deleteIfExists(PROTECT.resolve("user/" + CLIENT + ".txt"));
		Files.deleteIfExists(PROTECT.resolve("conn/" + CLIENT + ".txt"));
		Files.deleteIfExists(new File("/home/appsite/protect/stat/" + CLIENT + ".txt").toPath());
	}

	/** The requests the stand-in received, as "METHOD address". */
	java.util.List<String> requests() {
		return stub.requests;
	}

	static String ask(String... query) {
		return new Dalvevo().executeRequest(query, CLIENT, "JobsTest").text;
	}

	/** As the web page asks: the code, then the value of the link ("" for none). */
	static String askWeb(String code, String value) {
		return Dalvevo.execute(new String[] { code, value }, CLIENT, "JobsTest", new SearchPageBuilder(code)).text;
	}

	/** The list line holding label: label, kind, code to open, value. */
	static String[] entry(String list, String label) {
		for (String line : list.split("[\r\n]+"))
			if (line.contains(label) && line.contains("|"))
				return line.split("\\|", -1);
		throw new AssertionError("no entry " + label + " in:\n" + list);
	}

	/** Opens a list entry as the client does: its code with its value. */
	static String open(String[] entry) {
		return ask(entry[2], entry[3]);
	}

	private static Path resource(String name) throws java.net.URISyntaxException {
		return new File(JobSite.class.getResource("/jobs/" + name).toURI()).toPath();
	}

	private static Set<Path> cacheFiles() throws IOException {
		Set<Path> s = new HashSet<>();
		Path cache = PROTECT.resolve("cache/get");
		if (Files.isDirectory(cache))
			try (Stream<Path> files = Files.walk(cache)) {
				files.filter(Files::isRegularFile).forEach(s::add);
			}
		return s;
	}
}
