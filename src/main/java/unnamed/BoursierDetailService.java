/*
 * Configures a detail page for the SBF1 market source. It names the item, marks it with the flash
 * content type and hands the parent page its block bounds and the tag list for its tag filter.
 */
package unnamed;

public final class BoursierDetailService extends AbstractTablePage
{
	private static final long serialVersionUID = 1L;

	private HtmlBlockFilter headerRange = new HtmlBlockFilter(
		new String[]{"<h1"}, new String[]{"</table>"} );

	private TagFilter listFilter = new TagFilter(
		new String[]{"<ul", "</ul>", "<span class=\"separator\">|", "<table>"} );
		
	public BoursierDetailService() 
	{
		item.name = MarketSource.SBF1_DETAIL.code;
		item.kind = String.valueOf( ContentType.FLASH.ordinal() );
		item.detail = MarketSource.SBF1.title + ", boursier.com\n" ;
		// The block starts at an h1 tag and ends at the first closing table tag after it.
		super.htmlFilter.startTags = headerRange.getItems();
		super.htmlFilter.endTags = headerRange.getEnds();
		super.tagFilter.tags = listFilter.getTags();
	}
	
	@Override
	public final boolean isTemporary()
    {
    	return false;
    }
	
    @Override
    public final boolean isHtmlOutput()
    {
    	return true;
    }	
}
