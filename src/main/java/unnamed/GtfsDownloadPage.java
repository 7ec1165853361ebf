package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Fetches a network's GTFS zip and unpacks its tables into the network's folder under the GTFS
 * folder, where ScheduleLookup reads them. Arguments: the network code (the folder, as the network
 * pages name it) and the address of the zip; the setting gtfs.url.CODE, when present, gives the
 * address instead. The old tables stay in place unless the zip holds a stops table.
 */
public final class GtfsDownloadPage extends TextPage {

	private static final long serialVersionUID = 1L;
	private TextDecoder decoder = new TextDecoder();

	public GtfsDownloadPage() {
		super(PageEntry.DOWNLOADGTFS.code, PageEntry.DOWNLOADGTFS.title + " GTFS\n");
	}

	@Override
	public final String buildResponse(String subquery) {
		String network = arguments.length == 0 ? "" : arguments[0].trim().toLowerCase();
		if (!network.matches("[a-z0-9-]+"))
			return "Code de réseau attendu";
		String url = ConfigFile.getSetting("gtfs.url." + network);
		if ((url == null || url.equals("")) && arguments.length > 1)
			url = decoder.decode(arguments[1]).trim();
		if (url == null || !url.matches("https?://.+"))
			return "Aucune adresse GTFS pour le réseau " + network;
		File root = ScheduleLookup.root();
		File zip = new File(root, network + ".zip"), unpacked = new File(root, network + ".new");
		root.mkdirs();
		PageFetcher fetcher = new PageFetcher();
		fetcher.config = new DownloadConfig();
		fetcher.downloadFile(null, url, zip.getPath());
		try {
			if (fetcher.downloadDir.equals(""))
				return fetcher.message;
			int count = unzip(zip, unpacked);
			if (!new File(unpacked, "stops.txt").isFile())
				return "Le fichier de " + url + " ne contient pas de données GTFS";
			File folder = new File(root, network);
			clear(folder);
			Files.move(unpacked.toPath(), folder.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return "Réseau " + network + " : " + count + " tables GTFS installées";
		} catch (IOException e) {
			return "Décompression impossible : " + e.getMessage();
		} finally {
			zip.delete();
			clear(unpacked);
		}
	}

	/** Writes the zip's .txt files flat into the folder (their names only); gives their number. */
	private static int unzip(File zip, File folder) throws IOException {
		clear(folder);
		folder.mkdirs();
		int count = 0;
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				String name = new File(entry.getName()).getName();
				if (entry.isDirectory() || !name.endsWith(".txt"))
					continue;
				Files.copy(in, new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
				count++;
			}
		}
		return count;
	}

	private static void clear(File folder) {
		File[] files = folder.listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
		folder.delete();
	}

	@Override
	public final void initDescription() {
		logRequest();
		description = "***** no xml is needed *****";
	}
}
