// Stand-in for the websites and web services the pages fetch: an HTTP and HTTPS server on the loopback
// address answering from files laid out as FOLDER/<host>/<raw path>[?<raw query>]. It holds no pages.
// A POST's form body counts as query (appended to the URL's own). "/" or a folder serves index.html.
// An optional sibling "<file>.headers" holds "Name: value" lines, and "Status: 302" sets the code.
// At start it writes a hosts file (every host folder at the loopback address) and a trust store holding
// its certificate authority, for -Djdk.net.hosts.file and -Djavax.net.ssl.trustStore (password changeit).
// In a test: WebStub.start(folder) ... stop(). As a process: java stubs/WebStub.java FOLDER [OUTDIR [HTTP HTTPS]]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class WebStub {
	public static final char[] PASSWORD = "changeit".toCharArray();

	/** Each request as "METHOD scheme://host/path?query", the POST body joined to the query. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
	/** The address each request came from, in the same order. */
	public final List<String> clients = Collections.synchronizedList(new ArrayList<>());
	private final File folder;
	private boolean echo;
	private HttpServer http;
	private HttpsServer https;
	private final ExecutorService threads = Executors.newCachedThreadPool();

	private WebStub(File folder) {
		this.folder = folder;
	}

	/** Ports from -Dstub.http.port / -Dstub.https.port (80 and 443); files where the JVM's -D settings name them. */
	public static WebStub start(File folder) throws Exception {
		String trust = System.getProperty("javax.net.ssl.trustStore");
		String hosts = System.getProperty("jdk.net.hosts.file");
		File out = trust != null ? new File(trust).getAbsoluteFile().getParentFile() : new File(System.getProperty("java.io.tmpdir"), "webstub");
		return start(folder, out, trust != null ? new File(trust) : new File(out, "truststore.p12"),
				hosts != null ? new File(hosts) : new File(out, "hosts"),
				Integer.getInteger("stub.http.port", 80), Integer.getInteger("stub.https.port", 443));
	}

	public static WebStub start(File folder, File out, File trustStore, File hostsFile, int httpPort, int httpsPort) throws Exception {
		out.mkdirs();
		TreeSet<String> names = new TreeSet<>();
		names.add("localhost");
		File[] dirs = folder.listFiles(File::isDirectory);
		if (dirs != null) {
			for (File d : dirs) {
				names.add(d.getName().toLowerCase());
			}
		}
		addHosts(hostsFile, names);
		WebStub stub = new WebStub(folder);
		InetAddress lo = InetAddress.getLoopbackAddress();
		stub.http = HttpServer.create(new InetSocketAddress(lo, httpPort), 50);
		stub.https = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 50);
		stub.https.setHttpsConfigurator(new HttpsConfigurator(sslContext(out, trustStore, names)));
		for (HttpServer s : new HttpServer[] {stub.http, stub.https}) {
			s.createContext("/", stub::handle);
			s.setExecutor(stub.threads);
			s.start();
		}
		return stub;
	}

	public void stop() {
		http.stop(0);
		https.stop(0);
		threads.shutdown();
	}

	/** Adds "loopback name" lines to the hosts file for the names it lacks. */
	public static synchronized void addHosts(File hostsFile, Iterable<String> names) throws IOException {
		List<String> lines = hostsFile.exists() ? Files.readAllLines(hostsFile.toPath()) : new ArrayList<>();
		String ip = InetAddress.getLoopbackAddress().getHostAddress();
		for (String n : names) {
			if (!lines.contains(ip + " " + n)) {
				lines.add(ip + " " + n);
			}
		}
		hostsFile.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(hostsFile.toPath(), lines);
	}

	/** The authority (ca.p12, ca.pem) is made once per folder and kept; the site certificate names every host. */
	private static SSLContext sslContext(File out, File trustStore, TreeSet<String> names) throws Exception {
		File ca = new File(out, "ca.p12");
		File caPem = new File(out, "ca.pem");
		if (!ca.exists() || !caPem.exists()) {
			ca.delete();
			keytool("-genkeypair", "-keystore", ca.getPath(), "-alias", "ca", "-dname", "CN=stand-in CA", "-ext", "bc:c", "-keyalg", "RSA", "-validity", "3650");
			keytool("-exportcert", "-rfc", "-keystore", ca.getPath(), "-alias", "ca", "-file", caPem.getPath());
		}
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		Certificate caCert;
		try (InputStream in = new FileInputStream(caPem)) {
			caCert = cf.generateCertificate(in);
		}
		KeyStore trust = KeyStore.getInstance("PKCS12");
		trust.load(null, null);
		trust.setCertificateEntry("ca", caCert);
		trustStore.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream os = new FileOutputStream(trustStore)) {
			trust.store(os, PASSWORD);
		}
		File site = new File(out, "site.p12");
		File csr = new File(out, "site.csr");
		File crt = new File(out, "site.pem");
		site.delete();
		StringBuilder san = new StringBuilder("SAN=ip:" + InetAddress.getLoopbackAddress().getHostAddress());
		for (String n : names) {
			san.append(",dns:").append(n);
		}
		keytool("-genkeypair", "-keystore", site.getPath(), "-alias", "site", "-dname", "CN=localhost", "-keyalg", "RSA");
		keytool("-certreq", "-keystore", site.getPath(), "-alias", "site", "-file", csr.getPath());
		keytool("-gencert", "-rfc", "-keystore", ca.getPath(), "-alias", "ca", "-infile", csr.getPath(), "-outfile", crt.getPath(), "-ext", san.toString(), "-validity", "3650");
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(site)) {
			ks.load(in, PASSWORD);
		}
		Certificate siteCert;
		try (InputStream in = new FileInputStream(crt)) {
			siteCert = cf.generateCertificate(in);
		}
		PrivateKey key = (PrivateKey) ks.getKey("site", PASSWORD);
		KeyStore served = KeyStore.getInstance("PKCS12");
		served.load(null, null);
		served.setKeyEntry("site", key, PASSWORD, new Certificate[] {siteCert, caCert});
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(served, PASSWORD);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	private static void keytool(String... args) throws Exception {
		List<String> cmd = new ArrayList<>();
		cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
		Collections.addAll(cmd, args);
		Collections.addAll(cmd, "-storetype", "PKCS12", "-storepass", "changeit");
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (p.waitFor() != 0) {
			throw new IOException("keytool " + args[0] + ": " + log);
		}
	}

	private void handle(HttpExchange x) throws IOException {
		try (x) {
			String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
			String path = x.getRequestURI().getRawPath();
			String query = x.getRequestURI().getRawQuery();
			String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			if (!body.isEmpty()) {
				// Unlike a real web server, the form body is merged into the query for every
				// method, so a POST and a GET with the same parameters get the same file.
				query = query == null ? body : query + "&" + body;
			}
			String scheme = x.getHttpContext().getServer() instanceof HttpsServer ? "https" : "http";
			String line = x.getRequestMethod() + " " + scheme + "://" + host + path + (query == null ? "" : "?" + query);
			String client = x.getRemoteAddress().getAddress().getHostAddress();
			clients.add(client);
			requests.add(line);
			if (echo) {
				System.out.println(line + " (from " + client + ")");
			}
			File file = find(host, path, query);
			if (file == null) {
				x.sendResponseHeaders(404, -1);
				return;
			}
			int status = 200;
			String type = URLConnection.guessContentTypeFromName(path);
			File headers = new File(file.getPath() + ".headers");
			if (headers.isFile()) {
				for (String h : Files.readAllLines(headers.toPath())) {
					int c = h.indexOf(':');
					if (c <= 0) {
						continue;
					}
					String name = h.substring(0, c).trim();
					String value = h.substring(c + 1).trim();
					if (name.equalsIgnoreCase("Status")) {
						status = Integer.parseInt(value);
					} else {
						x.getResponseHeaders().add(name, value);
					}
				}
			}
			if (!x.getResponseHeaders().containsKey("Content-Type")) {
				x.getResponseHeaders().add("Content-Type", type != null ? type : "text/html");
			}
			byte[] content = Files.readAllBytes(file.toPath());
			// Only HEAD is told apart: any other method, such as PUT or DELETE, gets the file as a
			// GET would, where a real site may answer such methods differently.
			boolean head = x.getRequestMethod().equals("HEAD");
			x.sendResponseHeaders(status, head || content.length == 0 ? -1 : content.length);
			if (!head) {
				x.getResponseBody().write(content);
			}
		}
	}

	private File find(String host, String path, String query) {
		if (host.contains("..") || host.contains("/") || path.contains("..")) {
			return null;
		}
		File base = new File(new File(folder, host), path.endsWith("/") ? path + "index.html" : path);
		List<File> candidates = new ArrayList<>();
		if (query != null) {
			candidates.add(new File(base.getPath() + "?" + query));
		}
		candidates.add(base);
		candidates.add(new File(base, "index.html"));
		for (File f : candidates) {
			if (f.isFile()) {
				return f;
			}
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: WebStub FOLDER [OUTDIR [HTTP_PORT HTTPS_PORT]]");
			System.exit(2);
		}
		File out = new File(args.length > 1 ? args[1] : "target/stub").getAbsoluteFile();
		File trust = new File(out, "truststore.p12");
		File hosts = new File(out, "hosts");
		int httpPort = args.length > 3 ? Integer.parseInt(args[2]) : 80;
		int httpsPort = args.length > 3 ? Integer.parseInt(args[3]) : 443;
		WebStub stub = start(new File(args[0]), out, trust, hosts, httpPort, httpsPort);
		String flags = "-Djdk.net.hosts.file=" + hosts + " -Djavax.net.ssl.trustStore=" + trust + " -Djavax.net.ssl.trustStorePassword=changeit";
		Files.write(new File(out, "jvm-flags").toPath(), flags.getBytes(StandardCharsets.UTF_8));
		System.out.println("web stand-in on ports " + httpPort + " and " + httpsPort + "; certificate " + new File(out, "ca.pem"));
		System.out.println(flags);
		stub.echo = true;
		Thread.currentThread().join();
	}
}
