/*
 * Quotes source for the third SBF page. The page address goes both into the inherited url field
 * and onto the request config, and name and detail come from SBF3.
 */
package unnamed;

public final class SbfPage3Service extends CacQuotesSource
{
// ref "https://investir.lesechos.fr/actions/cotations/cours-az-sbf-120.html/page3"

	private static final long serialVersionUID = 1L;
	
	private String pageUrl = "https://investir.lesechos.fr/actions/cotations/cours-az-sbf-120.html/page3";

	public SbfPage3Service ()
	{
		super.item.name = MarketSource.SBF3.code;
		this.url = this.pageUrl;
		super.requestConfig.setUrl( this.pageUrl );
		super.item.detail = MarketSource.SBF3.title;
	}

}
