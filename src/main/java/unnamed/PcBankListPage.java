/*
 * Lists the bank's shows that match the argument: a single folded character must start the title,
 * longer text may occur anywhere. Each item carries the show's feed address, which
 * PcBankListDetailPage takes.
 */
package unnamed;

import java.util.List;

/**
 * The shows of the podcast bank whose title starts with the argument (one character) or holds it,
 * each opening PcBankListDetailPage with its feed address.
 */
public final class PcBankListPage extends AbstractListPage {
	private static final long serialVersionUID = 1L;

	public PcBankListPage() {
		super(ArticleItem.PCBANKLIST.code, ArticleItem.PCBANKLIST_DETAIL.code, ArticleItem.PCBANKLIST.title);
		config.minCount = 0;
		setParentLink(ArticleItem.PCBANK.code + "/blank", ArticleItem.PCBANK.title);
	}

	@Override
	public final void load() {
		logRequest();
		output = NO_XML;
	}

	@Override
	public final String searchList(String input) {
		// With no argument f is "", which every title contains, so the whole bank is listed.
		String f = arguments.length == 0 ? "" : fold(normalizeText(arguments[0]));
		List<String> bank = new Catalog(PcBankIndexationPage.BANK).getList(PcBankIndexationPage.KEY);
		int n = 0;
		for (String e : bank == null ? List.<String>of() : bank) {
			// Titles end at the first '|', which the indexation strips from titles.
			String title = e.substring(0, e.indexOf('|'));
			if (f.length() == 1 ? fold(title).startsWith(f) : fold(title).contains(f))
				addItem(++n + " " + title, e.substring(e.indexOf('|') + 1));
		}
		if (n == 0)
			return renderWithLabels("Aucune \u00e9mission trouv\u00e9e", params.url, params.label);
		return renderWithLabels(n + " \u00e9mission" + (n > 1 ? "s" : ""), params.url, params.label);
	}

	/**
	 * Both the argument and the titles go through this, so they compare without accents or case.
	 */
	private static String fold(String s) {
		return TextUtils.foldAccents(s).toLowerCase().trim();
	}
}
