package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Unzips an archive of the download folder (setting download.folder; argument: the archive's name)
 * into a folder of the same name beside it; a name leading out of the folder is refused.
 */
public final class UnzipPage extends TextPage {

	private static final long serialVersionUID = 1L;

	public UnzipPage() {
		super("unzip", "Décompression d'une archive\n");
	}

	@Override
	public void refreshCache() {
		logRequest();
		String setting = ConfigFile.getSetting("download.folder");
		File folder = new File(setting == null || setting.equals("") ? "/home/dalvevo/protect/download" : setting);
		String name = arguments == null || arguments.length == 0 ? "" : normalizeText(arguments[0]).trim();
		if (!name.endsWith(".zip"))
			name += ".zip";
		File zip = new File(folder, name), target = new File(folder, name.substring(0, name.length() - 4));
		try {
			if (!zip.getCanonicalFile().getParentFile().equals(folder.getCanonicalFile()) || !zip.isFile()) {
				output = "<p>Archive introuvable : " + name + "</p>";
				return;
			}
			new FileCopier(zip.getPath(), target.getPath());
			String[] files = target.list();
			output = "<p>Archive " + name + " décompressée dans " + target.getPath() + " : "
					+ (files == null ? 0 : files.length) + " élément(s).</p>";
		} catch (IOException e) {
			output = "<p>Décompression impossible : " + name + ", " + e.getMessage() + "</p>";
		}
	}
}
