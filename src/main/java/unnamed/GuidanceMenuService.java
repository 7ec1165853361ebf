/*
 * Builds the guidance menu as a custom list of five entries and renders it under a selection
 * prompt. Each entry carries the caller's coordinates joined by !! and points to one guidance
 * category. At least two arguments are required, since the first two are read as latitude and
 * longitude.
 */
package unnamed;

public final class GuidanceMenuService extends TextPage 
{
	private static final long serialVersionUID = 1L;

	public GuidanceMenuService()
	{
		item.kind = String.valueOf( ContentType.LIST_CUSTOM.ordinal() );
		item.name = MenuCategory.AIDEGUIDAGE_MENU.code;
		item.derivedName = MenuCategory.AIDEGUIDAGE_MENU.code;
		requestConfig.minCount = 2;
	}
	
	@Override
	public final String buildResponse (final String category) 
	{
		final String lat = super.arguments[0], lng = super.arguments[1];
		// With lat 48.8 and lng 2.3, every entry's value is 48.8!!2.3 and the third field is left
		// empty.
		addItemFull( 
		        MenuCategory.AIDEGUIDAGE_TOUTES_ANNONCES.title, 
		        lat + "!!" + lng, 
		        "", 
		        MenuCategory.AIDEGUIDAGE_TOUTES_ANNONCES.code );
		addItemFull( 
		        MenuCategory.AIDEGUIDAGE_OUSUISJE.title, 
		        lat + "!!" + lng, 
		        "", 
		        MenuCategory.AIDEGUIDAGE_OUSUISJE.code );
		addItemFull( 
                MenuCategory.AIDEGUIDAGE_BALISE.title, 
                lat + "!!" + lng, 
                "", 
                MenuCategory.AIDEGUIDAGE_BALISE.code );
		addItemFull( 
                MenuCategory.AIDEGUIDAGE_RESET.title, 
                lat + "!!" + lng, 
                "", 
                MenuCategory.AIDEGUIDAGE_RESET.code );
		addItemFull( 
                MenuCategory.AIDEGUIDAGE_OPTIONS.title, 
                lat + "!!" + lng, 
                "", 
                MenuCategory.AIDEGUIDAGE_OPTIONS.code );
		return renderOutput("Sélectionnez un service");
	}
	
	/**
	 * No XML description is built: the request is logged and a placeholder string is stored as
	 * output.
	 */
	@Override
	public final void initDescription() 
	{
		logRequest();
		this.output = "***** no xml is needed *****";
	}

    @Override
    public final boolean isEnabled()
    {
    	return true;
    }
}
