/*
 * Eole detail page whose record name is set to the news-detail type code at construction.
 */
package unnamed;

public final class EoleNewsDetail extends EoleDetailBase
{
	private static final long serialVersionUID = 1L;
	
	public EoleNewsDetail ()
	{
		record.name = DetailType.EOLENEWS_DETAIL.code;
	}
}
