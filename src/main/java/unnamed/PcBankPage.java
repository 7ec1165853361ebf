/*
 * Groups the bank by the folded, upper-cased first character of each title. The TreeMap keeps the
 * letters sorted, and each letter item opens PcBankListPage with that letter; a last item rebuilds
 * the bank.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The podcast bank by first letter of the titles, each letter opening PcBankListPage; and the
 * bank's update (PcBankIndexationPage).
 */
public final class PcBankPage extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	public PcBankPage() {
		super(ArticleItem.PCBANK.code, ArticleItem.PCBANKLIST.code, ArticleItem.PCBANK.title);
		config.minCount = 0;
	}

	@Override
	public final void load() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public final String searchList(String input) {
		List<String> bank = new Catalog(PcBankIndexationPage.BANK).getList(PcBankIndexationPage.KEY);
		Map<String, Integer> letters = new TreeMap<String, Integer>();
		for (String e : bank == null ? List.<String>of() : bank)
			letters.merge(TextUtils.foldAccents(e.substring(0, 1)).toUpperCase(), 1, Integer::sum);
		for (Map.Entry<String, Integer> l : letters.entrySet())
			addItem(l.getKey() + ", " + l.getValue() + " \u00e9mission" + (l.getValue() > 1 ? "s" : ""), l.getKey());
		addItemFull("Mettre \u00e0 jour la banque", "", "", ArticleItem.PCBANKINDEXATION.code);
		// A missing bank list counts as zero shows.
		int n = bank == null ? 0 : bank.size();
		return renderWithLabels(n + " \u00e9mission" + (n > 1 ? "s" : "") + " dans la banque de podcasts",
				CommerceSite.PODCAST.code + "/blank", CommerceSite.PODCAST.title);
	}
}
