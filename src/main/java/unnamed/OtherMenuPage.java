package unnamed;

import java.util.Arrays;

public final class OtherMenuPage extends ConnexionSearch {

	
	private static final long serialVersionUID = 1L;
	
    private String categories[];

    public OtherMenuPage(String lang) {
		super(ArticleItem.PCMENUAUTRE.code, ArticleItem.PCMENUAUTRE.label);
		this.categories  = new String[] {"",
				ArticleItem.PCLNG.label, "", ArticleItem.PCLA.label, "",
				ArticleItem.PCLOC.label, "", ArticleItem.PCTEFR.label, "",
				ArticleItem.PCVH.label
				};
		queryParams.choices = Arrays.asList(categories);
		super.setMode(lang);
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}

}
