package unnamed;

import java.util.List;

/**
 * Signs in to the EOLE library with its login form, then downloads a book with the same session,
 * as PageFetcher.fetch does; the book's address is the argument at urlIndex.
 */
public final class EoleFetcher extends PageFetcher {

	private static final long serialVersionUID = 1L;

	/**
	 * fields are the form fields, taking the arguments in turn; the argument at urlIndex (-1 for the
	 * last one) is the address fetched after signing in, or filePattern when it is no "%n". downloadDir
	 * is then the saved file (the name the page hands on for the web version), as referer.
	 */
	public final void fetch(String loginUrl, String filePattern, List<String> fields, String[] args, String encoding,
			boolean download, int urlIndex) {
		if (config == null)
			config = new DownloadConfig();
		String[] values = args.clone();
		if (urlIndex >= 0 && urlIndex < values.length - 1) {
			System.arraycopy(args, urlIndex + 1, values, urlIndex, values.length - urlIndex - 1);
			values[values.length - 1] = args[urlIndex];
		}
		fetch(loginUrl, filePattern, fields, values, encoding, download);
		downloadDir = referer;
	}
}
