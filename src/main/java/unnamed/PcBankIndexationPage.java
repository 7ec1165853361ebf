/*
 * Rebuilds the podcast bank on request. It loads the feed list of each ArticleItem code and each
 * user's "user.podcast" list, and keeps one title per feed address. It then stores the lines, as
 * "title|address" and sorted by title, in catalog BANK under KEY. searchList does all the work and
 * load only logs the request. PcBankPage and PcBankListPage read the list this page persists.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the podcast bank: every show of the station lists (feeds.txt) and of the users' lists,
 * once per feed address, sorted by title, kept as "title|address" in the catalog BANK, list KEY.
 */
public final class PcBankIndexationPage extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	public static final String BANK = "bank", KEY = "bank.podcast";
	private static final String USERS = "/home/dalvevo/protect/user";

	public PcBankIndexationPage() {
		super(ArticleItem.PCBANKINDEXATION.code, ArticleItem.PCBANK.code, ArticleItem.PCBANKINDEXATION.title);
		config.minCount = 0;
	}

	@Override
	public final void load() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public final String searchList(String input) {
		Map<String, String> shows = new TreeMap<String, String>();
		for (ArticleItem a : ArticleItem.values()) {
			RequestConfig r = new RequestConfig();
			try {
				new FeedLoader(a.code).load(null, r, null, null, null, null);
			} catch (Exception e) {
				continue;
			}
			// A feed's items alternate address then title, and the i + 1 bound drops an odd
			// trailing item.
			for (int i = 0; i + 1 < r.getItems().size(); i += 2)
				add(shows, r.getItems().get(i + 1), r.getItems().get(i));
		}
		// Each user list is a .txt file in USERS other than the bank's own, and its name minus
		// ".txt" names the catalog; a null listFiles result gives no users.
		File[] users = new File(USERS).listFiles((d, n) -> n.endsWith(".txt") && !n.equals(BANK + ".txt"));
		for (File f : users == null ? new File[0] : users) {
			List<String> l = new Catalog(f.getName().substring(0, f.getName().length() - 4)).getList("user.podcast");
			for (String e : l == null ? new ArrayList<String>() : l)
				if (e.indexOf('|') > 0)
					add(shows, e.substring(0, e.indexOf('|')), e.substring(e.indexOf('|') + 1));
		}
		List<String> bank = new ArrayList<String>();
		for (Map.Entry<String, String> s : shows.entrySet())
			bank.add(s.getValue() + "|" + s.getKey());
		// The TreeMap is ordered by address, so the list is re-sorted by its leading title,
		// ignoring case.
		bank.sort(String.CASE_INSENSITIVE_ORDER);
		Catalog catalog = new Catalog(BANK);
		catalog.entries.put(KEY, bank);
		catalog.persist();
		addItemFull(ArticleItem.PCBANK.title, "", "", ArticleItem.PCBANK.code);
		return renderOutput(bank.size() + " \u00e9mission" + (bank.size() > 1 ? "s" : "") + " dans la banque de podcasts");
	}

	private static void add(Map<String, String> shows, String title, String url) {
		// Commas and pipes are stripped so "|" splits each bank line cleanly; the first title seen
		// for an address wins, and addresses holding %1 or not starting with http are dropped.
		String t = title.replace(",", "").replace("|", "").trim();
		if (url.startsWith("http") && !url.contains("%1") && !t.equals("") && !shows.containsKey(url))
			shows.put(url, t);
	}
}
