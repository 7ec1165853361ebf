package unnamed;

import java.util.Arrays;

public final class TvMenuPage extends ConnexionSearch{

	private static final long serialVersionUID = 1L;
    private String categories[];
	public TvMenuPage(String lang) {
		super(ArticleItem.PCMENUTV.code, ArticleItem.PCMENUTV.label);
		this.categories = new String[] {"", ArticleItem.PCTVIAD.label,
				"", ArticleItem.PCTVIDOCU.label, "",
				ArticleItem.PCTVIFT.label, "", ArticleItem.PCTVIINFO.label,
				"", ArticleItem.PCTVITF1.label
					};
		queryParams.choices = Arrays.asList(categories);
		super.setMode(lang);
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}
}
