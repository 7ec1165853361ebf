/*
 * Builds a custom list of nearby place types from the Mode code table, plus an entry back to the
 * proximity menu. Each value holds an index and the caller's coordinates. The page needs two
 * arguments, is not refreshable and shows no map.
 */
package unnamed;

public final class ProximityTransitService extends AbstractListPage 
{
    private static final long serialVersionUID = 1L;

	public ProximityTransitService() 
	{
		item.name = Mode.PROXIMITE_GOOGLEPLACE.code;
		item.derivedName = Mode.PROXIMITE_GOOGLEPLACE_DETAIL.code;
		item.detail = Mode.PROXIMITE_GOOGLEPLACE.title ;				
		item.kind = String.valueOf( ContentType.LIST_CUSTOM.ordinal() );
		requestConfig.minCount = 2;
	}

    @Override
    public final String searchList (final String category) 
    {
    	final String lat = super.arguments[0], lng = super.arguments[1];
		// every second entry of the code table
		for (int i = 0; i < 16; i+=2 )
			addItem(
			    Mode.codes[i], 
				String.valueOf(i+1) + "," + lat + "," + lng );
		// The return entry joins the coordinates with a comma, not with the !! used by the
		// guidance menus.
		addItemFull( 
			"Retour service", 
			lat + "," + lng, 
			"",
			Mode.PROXIMITE_MENU.code );
		return renderOutput("Sélectionnez un lieu");
	}
    
    @Override
    public final void initDescription() 
    {
        logRequest();
        this.output = "Station de transports à proximité, service gtfs";
    }

    @Override
    public final boolean isRefreshable()
    {
    	return false;
    }
	
    @Override
    public final boolean hasMap()
    {
    	return false;
    }
	
    @Override
    public final boolean isEnabled()
    {
    	return true;
    }
}
