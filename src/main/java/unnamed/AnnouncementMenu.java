/*
 * Shows a two-entry menu for the bus and metro announcement flags, keeps those flags in a
 * properties file for each client, and updates them from input. getContent reloads both flags
 * before it renders. handleInput takes a code such as "bus1" or "metro0", reloads the file,
 * overwrites one flag and saves both flags back. The two int fields carry the values between
 * loadSettings, handleInput and saveSettings.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Properties;
import java.util.Set;

public final class AnnouncementMenu extends MobileMenu implements Authenticable {

	private static final long serialVersionUID = 1L;
	private PageBuilder menu;
	/**
	 * Each flag holds the integer read from the file. Only the value 1 selects the "inactif"
	 * label; any other value shows "actif".
	 */
	private int busAnnouncement, metroAnnouncement;

	public AnnouncementMenu() {
		super();
		this.menu = new PageBuilder(CommerceSite.ANNONCES.code, "list");
		busAnnouncement = metroAnnouncement = 0;
		record.name = CommerceSite.ANNONCES.code;
		record.kind = String.valueOf(ListType.CUSTIMIZED.ordinal());
	    config.encoding = "utf-8";
	}
	
	@Override
	public final String getContent() {
		loadSettings(clientIp);
		String text = "actif", icon = "bus1";
		if (busAnnouncement == 1) {
			text = "inactif";
			icon = "bus0";
		}
		menu.title = CommerceSite.ANNONCES.title;
		menu.addLink("Annonces bus "+text, CommerceSite.ANNONCES.code, icon);
		text = "actif"; icon = "metro1";
		if (metroAnnouncement == 1) {
			text = "inactif";
			icon = "metro0";
		}
		menu.addLink("Annonces metro "+text, CommerceSite.ANNONCES.code, icon);
		return menu.build();
	}
	
	private void loadSettings(final String usp) {
		Properties properties = new Properties();
		InputStream in = null;
		String filePathTemplate = "/home/dalvevo/protect/gps/%1.txt";
		// The client address replaces %1, so each address reads and writes its own settings file.
		String filePath = filePathTemplate.replace("%1", usp);
		try {
			try {
				in = new FileInputStream(filePath);
				// load a properties file
				properties.load(in);
				try {
					// A missing key falls back to "0", and an unparsable value is caught and set
					// to 0. If the file itself cannot be opened, the IOException is swallowed and
					// both fields keep their previous values.
					busAnnouncement = Integer.valueOf(properties.getProperty(
							"announcement.bus", "0"));
				} catch (Exception ex) {
					busAnnouncement = 0;
				}
				try {
					metroAnnouncement = Integer.valueOf(properties.getProperty(
							"announcement.metro", "0"));
				} catch (Exception ex) {
					metroAnnouncement = 0;
				}
			} finally {
				if (in != null) {
					in.close();
				}
			}
		} catch (IOException ex) {
		}
	}

	private void saveSettings(final String usp) {
		// Identifiers shorter than five characters, including an empty one, are skipped and
		// nothing is written.
		if (usp.length() < 5) {
			return;
		}
		Properties properties = new Properties();
		InputStream in = null;
		OutputStream out = null;
		String filePathTemplate = "/home/dalvevo/protect/gps/%1.txt";
		String filePath = filePathTemplate.replace("%1", usp);
		try {
			try {
				in = new FileInputStream(filePath);
				properties.load(in);
			} finally {
				if (in != null) {
					in.close();
				}
			}
		} catch (IOException ex) {
		}
		filePath = filePathTemplate.replace("%1", usp);
		boolean onServer = true;
		if (onServer) {
			File f = new File(filePath);
			if (!f.exists()) {
				f.setReadable(true, true);
				f.setWritable(true, true);
				f.setExecutable(true, true);
				try {
					f.createNewFile();
				} catch (IOException ex) {
				}
				Path path = Paths.get(filePath);
				Set<PosixFilePermission> perms = PosixFilePermissions
						.fromString("rwxrwxrwx");
				FileAttribute<Set<PosixFilePermission>> attr = PosixFilePermissions
						.asFileAttribute(perms);
				try {
					Files.createFile(path, attr);
				} catch (IOException ex) {
				}
			}
		}
		try {
			try {
				out = new FileOutputStream(filePath);
				// Both flags are written every time, so the flag that is not being changed is
				// saved with whatever value its field holds.
				properties.setProperty("announcement.bus", String.valueOf(busAnnouncement));
				properties.setProperty("announcement.metro", String.valueOf(metroAnnouncement));
				properties.store(out, null);
			} finally {
				if (out != null) {
					out.close();
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void handleInput(final String[] inputs) {
		if (inputs.length > 0) {
			// The input is trimmed and lowercased, and the digits after the prefix become the
			// flag. For example, " Bus1 " gives busAnnouncement 1, while a bare "bus" parses an
			// empty string and falls back to 0.
			String code = inputs[0].trim().toLowerCase();
			if (code.startsWith("bus")) {
				// Reloading before the change keeps the other flag at its stored value when both
				// are saved.
				loadSettings(clientIp);
				try {
					busAnnouncement = Integer.valueOf(code.substring("bus".length()));
				} catch (NumberFormatException ex) {
					busAnnouncement = 0;
				}
				saveSettings(clientIp);
			}
			if (code.startsWith("metro")) {
				loadSettings(clientIp);
				try {
					metroAnnouncement = Integer.valueOf(code.substring("metro".length()));
				} catch (NumberFormatException ex) {
					metroAnnouncement = 0;
				}
				saveSettings(clientIp);
			}
		}
		super.handleInput(inputs);
	}
}
