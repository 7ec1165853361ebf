/*
 * Runs a reverse directory search as soon as it is built. The constructor sets the search URL
 * template, a block parser that cuts the page between start and end markers, start/end tag pairs
 * that pick out contact fields, and replacements that remove review prompts. It then hands all of
 * them to FeedLoader, which fills item under the header title. The page has no further pages and
 * can be refreshed.
 */
package unnamed;

public final class PagesJaunesInverseService extends TextPage {
	private static final long serialVersionUID = 1L;

	private String header = 
		FeedLabel.INVERSE.title+", PagesJaunes"+"\n";
	/**
	 * %1 is the placeholder for the search term.
	 */
	private String urlTemplate = "https://www.pagesjaunes.fr/annuaireinverse/recherche?quoiqui=%1&proximite=0";
	private HtmlBlockFilter blockParser  = new HtmlBlockFilter(
		new String[]{ 
			"<div class=\"zone-bi"
		},
		new String[]{ 
			"Des am","#</header>"
		});	
	/**
	 * Tags come as start/end pairs, six pairs in all.
	 */
	private TagFilter contactParser = new TagFilter(
		new String[]{ 
			"<li class=\"item bi-contact-tel","</li>",
			"<a  title=\"Plan","</a>",
			"<li class=\"item hidden","</li>",
			"<a  class=\"no-avis","</a>",
			"<h2 class=\"company-name ","</h2>",
			"<a  class=\"details-links","</a>"
		});
	/**
	 * Each pair maps a text to its replacement; both texts are replaced by an empty string.
	 */
	private TextUtils reviewFilter = new TextUtils(new String[]{
			"Ecrire un avis ","",
			"Visuel indisponible",""
		});
	public PagesJaunesInverseService() {
		item.name= FeedLabel.INVERSE.code;
		item.value = header;
		this.requestConfig.setUrl(urlTemplate);
		this.blockFilter.setParser(blockParser);
		this.tagFilter.setTags(contactParser.getTags());
		this.resultFilter.items = this.reviewFilter.items;
		// Loading happens inside the constructor, so an exception is only printed and construction
		// still completes.
		try {
			FeedLoader loader = new FeedLoader(super.item.getName());
			loader.load(super.item,this.requestConfig,this.blockFilter,
				this.tagFilter,this.resultFilter,super.options);			
		} catch (Exception e) {e.printStackTrace();}
	}
	@Override
	public final boolean hasMorePages() {
		return false;
	}
	@Override
	public final boolean isRefreshable() {
		return true;
	}		
}
