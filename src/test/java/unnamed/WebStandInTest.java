/*
 * Starts WebStub on a temporary folder holding two files for one host and checks that HttpClient
 * reaches it by host name over HTTP and then HTTPS. The test sets no hosts-file or trust-store
 * property itself; it relies on the JVM running with them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.WebStub;

/** The JVM reaches a site's real address on the web stand-in through the hosts file and trust store. */
public class WebStandInTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void getAndPostOverHttpAndHttps() throws Exception {
		File site = tmp.newFolder("www.example.org", "api");
		Files.writeString(new File(site, "meteo?ville=paris").toPath(), "soleil");
		Files.writeString(new File(site, "meteo").toPath(), "pluie");
		WebStub stub = WebStub.start(tmp.getRoot());
		try {
			HttpClient client = HttpClient.newHttpClient();
			for (String scheme : new String[] {"http", "https"}) {
				URI uri = URI.create(scheme + "://www.example.org/api/meteo");
				HttpRequest get = HttpRequest.newBuilder(URI.create(uri + "?ville=paris")).build();
				HttpRequest post = HttpRequest.newBuilder(uri).header("Content-Type", "application/x-www-form-urlencoded")
						.POST(HttpRequest.BodyPublishers.ofString("ville=paris")).build();
				assertEquals("soleil", client.send(get, HttpResponse.BodyHandlers.ofString()).body());
				// The form body counts as the query, so the POST finds the same file as the GET.
				assertEquals("soleil", client.send(post, HttpResponse.BodyHandlers.ofString()).body());
				// With no query, the bare file answers.
				assertEquals("pluie", client.send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString()).body());
			}
		} finally {
			stub.stop();
		}
	}
}
