/*
 * Quotes source for the second SBF page. The page address goes both into the inherited url field
 * and onto the request config, and name and detail come from SBF2.
 */
package unnamed;

public final class SbfPage2Service extends CacQuotesSource
{
// ref "https://investir.lesechos.fr/actions/cotations/cours-az-sbf-120.html/page2"

	private static final long serialVersionUID = 1L;
	
	private String pageUrl = "https://investir.lesechos.fr/actions/cotations/cours-az-sbf-120.html/page2";

	public SbfPage2Service ()
	{
		super.item.name = MarketSource.SBF2.code;
		this.url = this.pageUrl;
		super.requestConfig.setUrl( this.pageUrl );
		super.item.detail = MarketSource.SBF2.title;
	}

}
