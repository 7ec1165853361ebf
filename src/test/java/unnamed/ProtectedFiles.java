package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Puts the folders the program reads on its next run (/home/dalvevo/protect, /home/appsite) back as the
 * test run found them: the files the run made (caches, counts, user lists, downloads) are removed, the
 * ones it changed or removed written back. Registered with surefire in the pom.
 */
public class ProtectedFiles extends RunListener {

	private static final Path[] ROOTS = { Paths.get("/home/dalvevo/protect"), Paths.get("/home/appsite") };
	/** Larger files (books, podcasts) are only kept, not compared. */
	private static final long KEPT = 1 << 20;
	private final Map<Path, byte[]> before = new HashMap<>();

	@Override
	public void testRunStarted(Description description) throws IOException {
		for (Path p : files())
			before.put(p, Files.size(p) > KEPT ? null : Files.readAllBytes(p));
	}

	@Override
	public void testRunFinished(Result result) throws IOException {
		for (Path p : files())
			if (!before.containsKey(p))
				Files.delete(p);
		for (Map.Entry<Path, byte[]> e : before.entrySet())
			if (e.getValue() != null && !(Files.isRegularFile(e.getKey()) && Arrays.equals(e.getValue(), Files.readAllBytes(e.getKey())))) {
				Files.createDirectories(e.getKey().getParent());
				Files.write(e.getKey(), e.getValue());
			}
	}

	private static List<Path> files() throws IOException {
		List<Path> l = new ArrayList<>();
		for (Path root : ROOTS)
			if (Files.isDirectory(root))
				try (Stream<Path> s = Files.walk(root)) {
					s.filter(Files::isRegularFile).forEach(l::add);
				}
		return l;
	}
}
