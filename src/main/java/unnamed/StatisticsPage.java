package unnamed;

import java.io.File;

/**
 * Usage counted live: the clients (one count file each, ip.count written at every request) and their
 * requests, then the requests per version as StatTracker counts them (desktop a, web h, mobile m).
 */
public class StatisticsPage extends InfoPage {

	private static final long serialVersionUID = 1L;

	private static final String USERS = "/home/dalvevo/protect/user", VERSIONS = "/home/appsite/protect/stat";
	private static final String[] MODES = { "a", "h", "m" };

	public StatisticsPage() {
		this(PageEntry.STAT.code, PageEntry.STATINFO.title, PageEntry.STATINFO.content);
	}

	public StatisticsPage(String code, String title, String text) {
		super(code, title, text);
	}

	@Override
	public String buildText() {
		int users = 0, requests = 0;
		for (File f : files(USERS)) {
			String n = LocalFileStore.readProperty(f.getPath(), "ip.count");
			if (!n.equals("")) {
				users++;
				requests += count(n);
			}
		}
		StringBuilder b = new StringBuilder("<p>").append(formatCount("msg.stat.users", users)).append("</p><p>")
				.append(formatCount("msg.stat.requests", requests)).append("</p>");
		for (String m : MODES) {
			int n = 0;
			for (File f : files(VERSIONS))
				n += count(LocalFileStore.readProperty(f.getPath(), m));
			b.append("<p>").append(formatCount("msg.stat." + m, n)).append("</p>");
		}
		return b.toString();
	}

	private static File[] files(String folder) {
		File[] f = new File(folder).listFiles((d, n) -> n.endsWith(".txt"));
		return f == null ? new File[0] : f;
	}

	private static int count(String n) {
		try {
			return Integer.parseInt(n.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
