package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Downloads a book of the Vésinet library: the arguments (user, password, book) take the places
 * of the placeholders in the address, which answers with the file.
 */
public final class VesinetFetcher extends PageFetcher {

	private static final long serialVersionUID = 1L;

	/** With openStream the downloaded file is opened as stream, and downloadDir is that file (the name the page hands on). */
	public final void fetch(String address, List<String> placeholders, String[] args, String encoding, boolean openStream) {
		if (config == null)
			config = new DownloadConfig();
		for (int i = 0; i < placeholders.size() && i < args.length; i++)
			try {
				address = address.replace(placeholders.get(i), URLEncoder.encode(args[i], encoding));
			} catch (IOException e) {
				address = address.replace(placeholders.get(i), args[i]);
			}
		url = address;
		charset = encoding;
		DefaultHttpClient client = new DefaultHttpClient();
		configureClient(client);
		String file = downloadFile(client, address, "");
		if (openStream && !downloadDir.equals(""))
			try {
				stream = new FileInputStream(downloadDir = file);
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
}
