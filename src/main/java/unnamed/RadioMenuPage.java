package unnamed;

import java.util.Arrays;

public final class RadioMenuPage extends ConnexionSearch {

	
	private static final long serialVersionUID = 1L;
    private String categories[];

    public RadioMenuPage(String lang) {
		super(ArticleItem.PCMENURADIO.code, ArticleItem.PCMENURADIO.label);
		this.categories = new String[] { "",
				ArticleItem.PCBFM.label, "", ArticleItem.PCFB.label, "",
				ArticleItem.PCCF.label, "", ArticleItem.PCFC.label, "",
				ArticleItem.PCEUR.label, "", ArticleItem.PCFO.label,  "", ArticleItem.PCFI.label, "",ArticleItem.PCFM.label,
                "", ArticleItem.PCM.label, "", ArticleItem.PCRC.label,
				"", ArticleItem.PCRN.label, "", ArticleItem.PCRCF.label,
				"", ArticleItem.PCRFI.label, "", ArticleItem.PCREC.label, "",
				ArticleItem.PCRMC.label, "", ArticleItem.PCRTL.label,
			};
		queryParams.choices = Arrays.asList(categories);
		super.setMode(lang);
	}

	@Override
	public final boolean isFiltered() {
		return true;
	}

}
