package imodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.http.UriCompliance;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import unnamed.SiteSection;
import unnamed.TextDecoder;

/**
 * The web version: IDataModel's pages under /ilocalisateur/rest.
 * <ul>
 * <li>service/{code}[/{value}]: a link; "accueil" (or nothing) is the home page, a section's path
 * (SiteSection) its list;</li>
 * <li>html, html/login: a form, its field s the code, p, p2, p3, p4 joined by "!!" its query;</li>
 * <li>gps/service/{code}/{args...}: the mobile view, the fields edit1 to edit4 of its forms (if posted)
 * following the path's arguments.</li>
 * </ul>
 * Codes and values are passed still percent-encoded: IDataModel and Dalvevo decode them. A page
 * that downloads a file answers with the file.
 */
public class WebEntry extends HttpServlet {

	private static final long serialVersionUID = 1L;
	private static final String REST = "/rest", SERVICE = "/service", MOBILE = "/gps/service/", FORM = "/html";

	/** Serves the web version on the port (0: a free one, read from its connector's getLocalPort()). */
	public static Server start(int port) throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setPort(port);
		// values carry encoded "/" (EoleDetail's download address)
		connector.getConnectionFactory(HttpConnectionFactory.class).getHttpConfiguration()
				.setUriCompliance(UriCompliance.LEGACY);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler("/ilocalisateur");
		context.addServlet(WebEntry.class, REST + "/*");
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Le Dalvevo, version internet : http://localhost:"
				+ ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/ilocalisateur/rest/service/accueil");
		server.join();
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		request.setCharacterEncoding("UTF-8");
		String uri = request.getRequestURI();
		String path = uri.substring(Math.min(uri.length(), request.getContextPath().length() + REST.length()));
		IDataModel model = new IDataModel();
		model.setIp(request.getRemoteAddr());
		String agent = request.getHeader("User-Agent") == null ? "" : request.getHeader("User-Agent");
		model.ua(agent);
		if (path.startsWith(MOBILE)) {
			List<String> args = new ArrayList<String>(Arrays.asList(path.substring(MOBILE.length()).split("/")));
			args.addAll(fields(request, "edit1", "edit2", "edit3", "edit4"));
			String xml = model.executeMobile(args.toArray(new String[0]), request.getRemoteAddr(), agent);
			send(response, "text/xml", xml);
		} else if (path.equals(FORM) || path.startsWith(FORM + "/")) {
			String code = request.getParameter("s");
			page(response, model, code == null ? "" : code, String.join("!!", fields(request, "p", "p2", "p3", "p4")));
		} else if (path.equals(SERVICE) || path.startsWith(SERVICE + "/")) {
			String link = path.substring(Math.min(path.length(), SERVICE.length() + 1));
			int slash = link.indexOf('/');
			String code = slash == -1 ? link : link.substring(0, slash);
			page(response, model, section(code), slash == -1 ? "" : link.substring(slash + 1));
		} else
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		doGet(request, response);
	}

	/** The fields given, percent-encoded as a link's values are: the engine decodes them. */
	private static List<String> fields(HttpServletRequest request, String... names) {
		List<String> values = new ArrayList<String>();
		for (String name : names)
			if (request.getParameter(name) != null)
				values.add(TextDecoder.encode(request.getParameter(name)));
		return values;
	}

	/** The code of a link: "accueil" is the home page (""), a section's path its id. */
	private static String section(String code) {
		if (code.equals("accueil"))
			return "";
		for (SiteSection s : SiteSection.values())
			if (s.path.equals(code))
				return s.id;
		return code;
	}

	private static void page(HttpServletResponse response, IDataModel model, String code, String query)
			throws IOException {
		String html = model.execute(code, query);
		InputStream download = model.getDownloadStream();
		if (download == null) {
			send(response, "text/html", html);
			return;
		}
		response.setContentType("application/octet-stream");
		response.setHeader("Content-Disposition",
				"attachment; filename=\"" + new File(model.getDownloadFilename()).getName() + "\"");
		try (InputStream in = download; OutputStream out = response.getOutputStream()) {
			in.transferTo(out);
		}
	}

	private static void send(HttpServletResponse response, String type, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		response.setContentType(type + "; charset=UTF-8");
		response.setContentLength(body.length);
		response.getOutputStream().write(body);
	}
}
