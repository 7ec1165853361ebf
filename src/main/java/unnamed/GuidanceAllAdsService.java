/*
 * Guidance announcement for the AIDEGUIDAGE_TOUTES_ANNONCES category, with repeat value 10 and
 * that category's title as suffix.
 */
package unnamed;

public final class GuidanceAllAdsService extends GuidanceAdService 
{
	private static final long serialVersionUID = 1L;

	public GuidanceAllAdsService()
	{
		super(
			MenuCategory.AIDEGUIDAGE_TOUTES_ANNONCES.code, "10",
			MenuCategory.AIDEGUIDAGE_TOUTES_ANNONCES.title );
	}

}
