/*
 * Authenticates a user by filling three placeholders in an auth URL and passing the URL,
 * placeholder list, caller arguments and encoding to FileCopier.login, whose result becomes the
 * page output. The record carries the download code and label.
 */
package unnamed;

import java.util.List;

public final class VesinetUserAuth extends ConnexionSearch{

	private static final long serialVersionUID = 1L;
	private String authUrl = "http://www.bsvesinet.fr/dalvevo/user.php?u=%1&p=%2&c=%3&f=auth";
	private String[] authParams = {"%1", "%2", "%3"};
	
	public VesinetUserAuth() {
		super();
		record.label = DetailType.VESINET_DOWNLOAD.code;
		record.value = DetailType.VESINET_DOWNLOAD.label + "\n";
		this.queryParams.setUrl(authUrl);
		this.queryParams.setParams(authParams);
		// minCount equals the placeholder count, so all three values are required.
		this.queryParams.minCount = authParams.length;
		this.queryParams.encoding = "iso-8859-1"; // ISO 8859-1 (Latin-1)
	}

	@Override
	public final boolean isFiltered() {
		return false;
	}

	@Override
	public final void load() {
			logRequest();
			FileCopier copier = new FileCopier();
			// The copier is given this page's source before login runs.
			copier.source = source;
			String url = queryParams.getUrl();
			List paramList = queryParams.params;
			copier.login(url, paramList, arguments,
					queryParams.encoding, false);
			this.output = copier.result;
	}
}
