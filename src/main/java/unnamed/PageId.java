package unnamed;

/**
 * Public service and health pages. Each detail code is its parent's code
 * with "d" appended, as the list pages build their links.
 */
public enum PageId {
	ANNUAIRE("annu", "Annuaire de l'administration"),
	ANNUAIRE_DETAIL("annud", "Annuaire de l'administration, la fiche"),
	BPM("bpm", "Base de données publique des médicaments"),
	BPM_DETAIL("bpmd", "Base de données publique des médicaments, le médicament"),
	BPM_DETAIL_DETAIL("bpmdd", "Base de données publique des médicaments, la notice"),
	COVID("covid", "Covid-19, les informations officielles"),
	CS("cal", "Calendrier scolaire"),
	CS_DETAIL("cald", "Calendrier scolaire, la zone"),
	CS_DETAIL_DETAIL("caldd", "Calendrier scolaire, les vacances"),
	LETTRE("lsp", "La lettre de Service-Public.fr"),
	LETTRE_DETAIL("lspd", "La lettre de Service-Public.fr, les rubriques"),
	LETTRE_DETAIL_DETAIL("lspdd", "La lettre de Service-Public.fr, l'article");

	public final String code, title;

	PageId(String code, String title) {
		this.code = code;
		this.title = title;
	}

	public final String getCode() {
		return code;
	}
}
