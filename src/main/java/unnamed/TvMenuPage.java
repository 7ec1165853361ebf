/*
 * Menu page whose choices are five title entries, each after an empty string, set as the query
 * choices before the language mode is applied.
 */
package unnamed;

import java.util.Arrays;

public final class TvMenuPage extends ConnexionSearch{

	private static final long serialVersionUID = 1L;
    private String categories[];
	public TvMenuPage(String lang) {
		super(ArticleItem.PCMENUTV.code, ArticleItem.PCMENUTV.title);
		// Empty strings and article titles alternate, one empty entry before each of the five
		// titles.
		this.categories = new String[] {"", ArticleItem.PCTVIAD.title,
				"", ArticleItem.PCTVIDOCU.title, "",
				ArticleItem.PCTVIFT.title, "", ArticleItem.PCTVIINFO.title,
				"", ArticleItem.PCTVITF1.title
					};
		queryParams.choices = Arrays.asList(categories);
		super.setMode(lang);
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}
}
