package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

/**
 * One client's lists, kept in /home/dalvevo/protect/user/&lt;id&gt;.txt (the file that also holds the
 * client's request count): each property is a list, its entries joined by ",". Lists in use:
 * "user.news" and "user.im.news" (news sources visited, as "code.page"), "user.podcast" (the user's
 * podcasts, as "title|url").
 */
public class Catalog implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String FOLDER = "/home/dalvevo/protect/user";

	/** The lists by name; persist writes them back. */
	public Map<String, List<String>> entries = new LinkedHashMap<>();
	/** The most entries put and addItem keep in a list; the oldest go first. */
	public int resultCount = 10;
	private final File file;
	private boolean loaded = false;

	/**
	 * An id that would name a file outside the user folder (such as "../x") gives an empty catalog
	 * that is never written.
	 */
	public Catalog(String id) {
		File f = new File(FOLDER, id + ".txt");
		file = inFolder(f) ? f : null;
		if (file == null)
			return;
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			p.load(in);
			loaded = true;
		} catch (IOException e) {
			return;
		}
		for (String key : new TreeSet<>(p.stringPropertyNames())) {
			String v = p.getProperty(key);
			entries.put(key, v.equals("") ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.split(","))));
		}
	}

	private static boolean inFolder(File f) {
		try {
			return f.getCanonicalFile().getParentFile().equals(new File(FOLDER).getCanonicalFile());
		} catch (IOException e) {
			return false;
		}
	}

	/** True when the client's file was read. */
	public boolean isLoaded() {
		return loaded;
	}

	/** The entries of a list, null when the client has no such list. */
	public List<String> getList(String key) {
		return entries.get(key);
	}

	/** The entries of a list joined by ",", "" when the list is missing or empty. */
	public String getString(String key) {
		List<String> l = entries.get(key);
		return l == null ? "" : String.join(",", l);
	}

	public boolean contains(String key, String value) {
		List<String> l = entries.get(key);
		return l != null && l.contains(value);
	}

	/**
	 * Records a visit: the value goes first, an earlier copy of it is dropped, the list is cut to
	 * resultCount and the catalog written.
	 */
	public void put(String key, String value) {
		List<String> l = entries.computeIfAbsent(key, k -> new ArrayList<>());
		l.remove(value);
		l.add(0, value);
		while (l.size() > resultCount)
			l.remove(l.size() - 1);
		persist();
	}

	/**
	 * Adds the value at the end of the list unless it is there already; the oldest entries go beyond
	 * resultCount. Returns false when the value was already listed.
	 */
	public boolean addItem(String key, String value) {
		List<String> l = entries.computeIfAbsent(key, k -> new ArrayList<>());
		if (l.contains(value))
			return false;
		l.add(value);
		while (l.size() > resultCount)
			l.remove(0);
		persist();
		return true;
	}

	/**
	 * The list as entry/label pairs: "title|url" is labelled with its title, "code.page" with the title
	 * of the newspaper the catalog (Item) lists under that code, any other entry with itself. Empty when
	 * the list is missing.
	 */
	public List<String> list(String key) {
		List<String> pairs = new ArrayList<>();
		List<String> l = entries.get(key);
		if (l != null)
			for (String e : l) {
				pairs.add(e);
				pairs.add(label(e));
			}
		return pairs;
	}

	private static String label(String entry) {
		int bar = entry.indexOf('|');
		if (bar != -1)
			return entry.substring(0, bar);
		String code = entry.split("\\.")[0];
		for (Item i : Item.values())
			if (i.tag.equals(Newspaper.getNewsKey()) && i.code.equals(code))
				return i.label;
		return entry;
	}

	/**
	 * The entries of every list whose name starts with the prefix, in name order; null when there is
	 * none.
	 */
	public List<String> search(String prefix) {
		List<String> found = null;
		for (String key : new TreeSet<>(entries.keySet()))
			if (key.startsWith(prefix)) {
				if (found == null)
					found = new ArrayList<>();
				found.addAll(entries.get(key));
			}
		return found;
	}

	/**
	 * Writes every list back to the client's file.
	 */
	public void persist() {
		if (file == null)
			return;
		Properties p = new Properties();
		for (Map.Entry<String, List<String>> e : entries.entrySet())
			p.setProperty(e.getKey(), String.join(",", e.getValue()));
		LocalFileStore.ensureFileExists(file.getPath());
		try (OutputStream out = new FileOutputStream(file)) {
			p.store(out, null);
			loaded = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
