package unnamed;

/**
 * The culture pages under the names their sources read. label is the code, except for
 * ACCESCULTURE whose page shows it as its title. CHAPITRES holds the entries of the history tree,
 * in the order of the categories PageFactory gives HISTOIRETREE.
 */
public enum CultureSite {
	ACCESCULTURE(SourceType.ACCESCULTURE, SourceType.ACCESCULTURE.title),
	ACCESCULTURE_DETAIL(SourceType.ACCESCULTURE_DETAIL),
	BIOGRAPHIE_COMPOSITEUR(SourceType.BIOGRAPHIE_COMPOSITEUR),
	CONJUGAISON(SourceType.CONJUGAISON),
	CONJUGAISON_TEMPS(SourceType.CONJUGAISON_TEMPS),
	HISTOIRETREE(SourceType.HISTOIRETREE),
	HISTOIREBIOGRAPHIE("hisb", "Histoire de France, les personnages"),
	HISTOIREBIOGRAPHIE_DETAIL(SourceType.HISTOIREBIOGRAPHIE_DETAIL),
	MOTSCROISES(SourceType.MOTSCROISES),
	PAYS(SourceType.PAYS),
	PAYS_DETAIL(SourceType.PAYS_DETAIL),
	REVE(SourceType.REVE),
	REVE_DETAIL(SourceType.REVE_DETAIL),
	REVE_DETAIL_DETAIL(SourceType.REVE_DETAIL_DETAIL),
	WIKIPEDIA_DETAIL(SourceType.WIKIPEDIA_DETAIL),
	CHAPITRES(new String[] {
		"histoire", "Les personnages de l'histoire de France",
		"savants", "Biographies de savants"});

	public final String code, title, label;
	public final String[] slug;

	CultureSite(SourceType source) {
		this(source.code, source.title);
	}

	CultureSite(SourceType source, String label) {
		this.code = source.code;
		this.title = source.title;
		this.label = label;
		this.slug = null;
	}

	CultureSite(String code, String title) {
		this.code = this.label = code;
		this.title = title;
		this.slug = null;
	}

	CultureSite(String[] slug) {
		this.code = this.title = this.label = "";
		this.slug = slug;
	}
}
