/*
 * Scrapes dictionary entries: the constructor builds the filters, then copies their tags into the
 * inherited block filter, tag filter and text utilities. The class is not final because a subclass
 * reuses this setup and replaces only the name and URL.
 */
package unnamed;

public class WordReferenceFrEn extends ConnexionSearch {
	private static final long serialVersionUID = 1L;
	
	private String searchHeader;
	
	private String searchUrl;
	
	private FilterPair articleFilter;
	
	private ConnectionFilter emphasisFilter;
	
	private SplitFilter breakFilter;
	
	public WordReferenceFrEn() {
		super();
		this.searchHeader = ExternalService.WORDREFERENCE_FR_EN.title + "\n";
		this.searchUrl = "http://www.wordreference.com/fren/%1";
		// An article starts at its div and ends at either the intro div or a closing div.
		this.articleFilter = new FilterPair(new String[]{"<div id=\"articleWRD\">"}, new String[]{"<div id='FTintro'", "</div>"});
		this.emphasisFilter = new ConnectionFilter(new String[]{"<em class", "</em>"});
		this.breakFilter = new SplitFilter(new String[]{"<br >", "\n", "/span>", "/span> : ", "<li", "\n<li"});
		this.record.name = ExternalService.WORDREFERENCE_FR_EN.code;
		this.record.value = searchHeader;
		this.requestConfig.setUrl(searchUrl);
		// The start and end tags are copied into the inherited blockFilter rather than added as a
		// pair.
		this.blockFilter.startTags = articleFilter.getStartTags();
		this.blockFilter.endTags = articleFilter.getEndTags();
		this.tagFilter.setTags(emphasisFilter.getTags());
		// Assigns the same array reference, so textUtils reads breakFilter's items directly.
		this.textUtils.items = breakFilter.items;
	}
	
	@Override
	public final boolean isSelectable() {
		return true;
	}
}
