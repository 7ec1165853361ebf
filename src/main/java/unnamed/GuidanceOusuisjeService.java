/*
 * Guidance announcement for the AIDEGUIDAGE_OUSUISJE category, with repeat value 11 and that
 * category's title as suffix.
 */
package unnamed;

public final class GuidanceOusuisjeService extends GuidanceAdService 
{
	private static final long serialVersionUID = 1L;

	public GuidanceOusuisjeService()
	{
		super(
			MenuCategory.AIDEGUIDAGE_OUSUISJE.code, "11",
			MenuCategory.AIDEGUIDAGE_OUSUISJE.title );
	}

}
