package dalvevo;

import java.io.InputStream;

/**
 * What Dalvevo computed for one request: the page, its title and, for a download, the stream and the
 * name of the downloaded file.
 */
public class IlocalisateurResponse {
	/** The page as Dalvevo computed it. */
	public String response = "";
	/** The page IDataModel renders; Dalvevo sets it to the same value as response. */
	public String text = "";
	/** The source's title, "" when there is none. */
	public String pageTitle = "";
	/** The downloaded file (or its folder) the page reports. */
	public String referer = "";
	public InputStream stream = null;

	public InputStream getDownloadStream() {
		return stream;
	}

	public String getDownloadFilename() {
		return referer;
	}
}
