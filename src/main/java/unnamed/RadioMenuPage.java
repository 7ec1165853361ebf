/*
 * Offers a fixed menu of radio stations by giving ConnexionSearch a list of choices, and the page
 * always reports itself as filtered.
 */
package unnamed;

import java.util.Arrays;

public final class RadioMenuPage extends ConnexionSearch {

	
	private static final long serialVersionUID = 1L;
    private String categories[];

    public RadioMenuPage(String lang) {
		super(ArticleItem.PCMENURADIO.code, ArticleItem.PCMENURADIO.title);
		// The array holds 16 pairs, each made of an empty string followed by a station title, so
		// it has 32 elements and its first one is empty.
		this.categories = new String[] { "",
				ArticleItem.PCBFM.title, "", ArticleItem.PCFB.title, "",
				ArticleItem.PCCF.title, "", ArticleItem.PCFC.title, "",
				ArticleItem.PCEUR.title, "", ArticleItem.PCFO.title,  "", ArticleItem.PCFI.title, "",ArticleItem.PCFM.title,
                "", ArticleItem.PCM.title, "", ArticleItem.PCRC.title,
				"", ArticleItem.PCRN.title, "", ArticleItem.PCRCF.title,
				"", ArticleItem.PCRFI.title, "", ArticleItem.PCREC.title, "",
				ArticleItem.PCRMC.title, "", ArticleItem.PCRTL.title,
			};
		queryParams.choices = Arrays.asList(categories);
		// The mode is set only after the choices are in place.
		super.setMode(lang);
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}

}
