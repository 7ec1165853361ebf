package unnamed;

import java.io.Serializable;

/**
 * Where a page's downloads go and what its last fetch reached: download folder (baseDir), folder
 * of the speech tool (toolDir), folder books are unzipped to (unzipDir, "" for none), the name to
 * save a podcast under, the file name prefix, the search term and the address the fetch ended on.
 */
public class DownloadConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	public String baseDir = "", fileName = "", prefix = "", searchTerm = "", toolDir = "", unzipDir = "",
			url = "";

	/** The title of the list the last fetch gave (AbstractListPage), which a page may render again. */
	public String title = "";

	public String getBasePath() {
		return baseDir;
	}

	public String getSymbol() {
		return prefix;
	}
}
