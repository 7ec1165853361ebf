/*
 * Lists GPS options as two entries for the next-street setting: one shows its status and one
 * changes it. Both values start with 0, the value the option page expects. The list is rendered
 * with a title, a geometry path built from the coordinates and a return label for the guidance
 * menu.
 */
package unnamed;

public final class GuidanceOptionsService extends AbstractListPage 
{
	private static final long serialVersionUID = 1L;

	public GuidanceOptionsService()
	{
		super( 
			MenuCategory.AIDEGUIDAGE_OPTIONS.code, 
			MenuCategory.AIDEGUIDAGE_OPTIONS_VALUE.code,
			MenuCategory.AIDEGUIDAGE_OPTIONS.title );
		requestConfig.encoding = "utf-8";
		requestConfig.minCount = 0;
	}
	
	@Override
	public final String searchList (final String category) 
	{
		final String lat = super.arguments[0], lng = super.arguments[1];
		addItem( labelFromKey("option.Prochaine.rue"),
				"0!!"+"status" );
		addItem( "Modifier " + labelFromKey("option.Prochaine.rue"),
				"0!!"+"change" );
	    // With lat 48.8 and lng 2.3, the path is geometry/48.8/2.3/0.
	    return renderWithLabels( 
	        "Options GPS", 
	        "geometry/" + lat + "/" + lng + "/0", 
	        MenuCategory.AIDEGUIDAGE_MENU.title );
	}
	
	// drops the "option." prefix and turns dots into spaces
	private static String labelFromKey (final String key)
    {
        // For example, option.Prochaine.rue loses its 7-character prefix and becomes Prochaine
        // rue. A key shorter than 7 characters throws.
        return key.substring( 7 ).replace( ".", " " );
    }
	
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
