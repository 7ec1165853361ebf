package unnamed;

import java.io.Serializable;

/**
 * Détail de la Recherche dans l'annuaire des services publics.
 */
public final class PublicDirectoryDetail extends AbstractTablePage implements Serializable {

	private static final long serialVersionUID = 1L;

    private FilterPair articleFilter = new FilterPair(new String[] {"<article"}, new String[] {"</article>"});
    
    private TagFilter cardFilter = new TagFilter(
   		new String[]{"La carte n", 
   				"avant la carte"});

	public PublicDirectoryDetail() {
		// The detail name is the ANNUAIRE_DETAIL code with a "d" appended.
		super(PageId.ANNUAIRE_DETAIL.code+"d", PageId.ANNUAIRE.title);
		requestConfig.pageSize = 1;
		tagFilter.setTags(cardFilter.getTags());
		blockFilter.copyFrom(articleFilter);
		requestConfig.useGet = true;
	}
	
	@Override
	public final boolean isHtmlOutput() {
		return true;
	}

	@Override
	public final SourceInfo getSourceInfo() {
		// The first argument fills %1. The value 24 and both names are passed as given.
		return new SourceInfo("%1", 24, "servicespublics", "annuaire");
	}

}
