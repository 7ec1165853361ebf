package dalvevo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The French texts of the program (dalvevo/messages.properties) and its settings file.
 */
public class DalvevoMessages implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String BUNDLE = "dalvevo.messages";
	private static final String SETTINGS = "/home/dalvevo/protect/dalvevo.txt";

	/** The settings file, null when it is missing or unreadable. */
	public Properties settings;
	/** The page body shown when a list comes back empty. */
	public String body;
	/** The heading announcing a result list; a page that writes its own count sets it to null. */
	public String notice;

	private DalvevoMessages() {
		settings = loadSettings();
		body = "<p>\n" + getString("msg.nolist.list") + "</p>";
		notice = getString("msg.list.result");
	}

	/**
	 * A new instance on each call, so body and notice changed by one page do not reach another.
	 */
	public static DalvevoMessages getInstance() {
		return new DalvevoMessages();
	}

	/**
	 * Throws MissingResourceException for a key the resource does not hold; the callers' hasMessage
	 * checks rely on it.
	 */
	public String getString(String key) {
		return ResourceBundle.getBundle(BUNDLE, Locale.ROOT).getString(key);
	}

	private static Properties loadSettings() {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(SETTINGS)) {
			p.load(in);
			return p;
		} catch (IOException e) {
			return null;
		}
	}
}
