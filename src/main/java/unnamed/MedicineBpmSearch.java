/*
 * Configures the medicine search in the public database as a list page. The query is sent in
 * ISO-8859-1, with fixed paging and search-type parameters plus the typed text under
 * txtCaracteres. Links are read between <a and </a>, in order, inside the results table. An
 * aide.php marker is also passed to the link filter.
 */
package unnamed;

/**
 * Recherche de médicaments dans la base publique (BPM).
 */
public final class MedicineBpmSearch extends AbstractListPage {

	private static final long serialVersionUID = 1L;

	private String url = "http://base-donnees-publique.medicaments.gouv.fr/index.php#result";
	
	private String[] queryParams = {
			"page=1", "affliste=0", "affNumero=0", "isAlphabet=0", "inClauseSubst=0", 
			"typeRecherche=0", "choixRecherche=medicament", "txtCaracteres"};
	
	private LinkFilter resultFilter = new LinkFilter(
			new String[]{"<a"}, 
			new String[]{"</a>"}, 
			null, 
			new String[]{"aide.php"});
	
	private FilterPair tableFilter = new FilterPair(
			new String[]{"<table summary=\"Liste des"}, 
			new String[]{"<div class=\"navBarDroite"});

	@Override
	public final boolean isHtmlOutput() {
		return true;
	}
	
	public MedicineBpmSearch() {
		// Detail pages are named by the BPM code with "d" appended.
		super(PageId.BPM.code, PageId.BPM.code+"d", PageId.BPM.title);

		requestConfig.setUrl(url);
		requestConfig.type="1";
		requestConfig.setParams(queryParams);
		requestConfig.charset="iso-8859-1";
		linkFilter.copyFrom(resultFilter);
		linkFilter.ordered=true;
		blockFilter.copyFrom(tableFilter);
	}
	
}
