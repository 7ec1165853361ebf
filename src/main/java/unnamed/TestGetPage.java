package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Test of the fetcher, for the local client only: fetches the address given as first argument (GET,
 * or POST with the arguments after it as name/value pairs) and answers the page as it came, or, for
 * the text test, cut down as any page.
 */
public class TestGetPage extends TextPage {

	private static final long serialVersionUID = 1L;

	private final String method;
	private final boolean raw;

	public TestGetPage() {
		this(PageEntry.TESTGET, "4", true);
	}

	public TestGetPage(PageEntry e, String method, boolean raw) {
		super(e.code, e.title + "\n");
		this.method = method;
		this.raw = raw;
		requestConfig.minCount = method.equals("1") ? 0 : 1;
	}

	@Override
	public void refreshCache() {
		logRequest();
		if (!isLocalClient()) {
			output = "<p>" + getMessage("msg.test.local") + "</p>";
			return;
		}
		if (arguments.length == 0)
			return;
		PageFetcher p = new PageFetcher();
		p.localAddress = clientIp;
		p.config = source;
		p.process(arguments[0], null, method, new ArrayList<String>(),
				Arrays.copyOfRange(arguments, 1, arguments.length), (String) null);
		source.url = p.url;
		output = p.result;
	}

	private boolean isLocalClient() {
		try {
			return !clientIp.equals("") && InetAddress.getByName(clientIp).isLoopbackAddress();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public String runSearch() {
		return raw && output != null && !output.equals("") ? output : super.runSearch();
	}
}
