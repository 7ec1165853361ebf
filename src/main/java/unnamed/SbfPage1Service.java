/*
 * Quotes source for the first SBF page. The page address goes both into the inherited url field
 * and onto the request config, and name and detail come from SBF1.
 */
package unnamed;

public final class SbfPage1Service extends CacQuotesSource
{
// ref "https://investir.lesechos.fr/actions/cotations/cours-az-sbf-120.html/page1"

	private static final long serialVersionUID = 1L;
	
	private String pageUrl = "https://investir.lesechos.fr/actions/cotations/cours-az-sbf-120.html/page1";

	public SbfPage1Service ()
	{
		super.item.name = MarketSource.SBF1.code;
		this.url = this.pageUrl;
		super.requestConfig.setUrl( this.pageUrl );
		super.item.detail = MarketSource.SBF1.title;
	}

}
