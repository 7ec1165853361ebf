/*
 * A ConnexionSearch menu under PCMENUAUTRE's code and title, with its mode taken from lang and
 * isFiltered always true.
 */
package unnamed;

import java.util.Arrays;

public final class OtherMenuPage extends ConnexionSearch {

	
	private static final long serialVersionUID = 1L;
	
    private String categories[];

    public OtherMenuPage(String lang) {
		super(ArticleItem.PCMENUAUTRE.code, ArticleItem.PCMENUAUTRE.title);
		// Ten choices: five ArticleItem titles, each preceded by an empty string.
		this.categories  = new String[] {"",
				ArticleItem.PCLNG.title, "", ArticleItem.PCLA.title, "",
				ArticleItem.PCLOC.title, "", ArticleItem.PCTEFR.title, "",
				ArticleItem.PCVH.title
				};
		queryParams.choices = Arrays.asList(categories);
		super.setMode(lang);
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}

}
