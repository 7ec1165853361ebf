/*
 * Sets up a text page for the OR market source that fetches one fixed page and cuts out the block
 * from the big-title paragraph to the closing table. It then passes the row text items and the
 * link tags to the parent's result and tag filters.
 */
package unnamed;

public final class CporCoursesService extends TextPage 
{
// ref "http://www.cpordevises.com/or/cours"
	private static final long serialVersionUID = 1L;

	private String url = "http://www.cpordevises.com/or/cours";

	private HtmlBlockFilter tableRange = new HtmlBlockFilter(
		new String[]{"<p class=\"big-title\">"}, 
		new String[]{"</table>"} );
		
	private TextUtils rowFilter = new TextUtils(
		new String[]{"<tr", "#*<tr", "×", "", "®", "", " oR ", " Or "} );
		
	private TagFilter linkFilter = new TagFilter(
		new String[]{"<a ", "</a>"} );

	public CporCoursesService()
	{
		item.name = MarketSource.OR.code;
		item.detail = MarketSource.OR.title + ", CPOR devises\n" ;
		// The address is set on the request config at construction, so every instance fetches the
		// same page.
		requestConfig.setUrl( this.url );
		super.blockFilter.startTags = tableRange.getItems();
		super.blockFilter.endTags = tableRange.getEnds();
		// The parent receives the same array reference, so both filters share one array.
		super.resultFilter.items = rowFilter.items;
		super.tagFilter.setTags( linkFilter.getTags() );
	}
	
    @Override
    public final boolean isEnabled()
    {
    	return true;
    }
	
}
