/*
 * Places up to three position beacons for each client address, kept in a local file store under
 * the keys start1 to start3. Each call clears the list settings and reads the client's lat and lng
 * from the store, not from the arguments. It compares them with the stored start point and fills
 * the first empty beacon slot once the client is far enough away. A French message reports the
 * outcome.
 */
package unnamed;

public final class GuidanceBeaconService extends AbstractListPage 
{
	private static final long serialVersionUID = 1L;

	public GuidanceBeaconService()
	{
		super( 
			MenuCategory.AIDEGUIDAGE_BALISE.code, 
			MenuCategory.AIDEGUIDAGE_BALISE.code,
			MenuCategory.AIDEGUIDAGE_BALISE.title );
		item.kind = String.valueOf( ContentType.TEXT.ordinal() );
		requestConfig.minCount = 2;
	}

	@Override
	public final String searchList (final String category) 
	{
		this.requestSpec.list = null;
		this.requestSpec.enabled = false;
		this.outputSettings.body = "";
		final String lat = getParam("lat");
		final String lng = getParam("lng");
		// Both coordinates must be stored; if either is empty, guidance is reported as not yet
		// started.
		if ( !lat.equals("") 
				 &&
			 !lng.equals("") )
		{
			String s;
			if ( ( s = getParam("start1") ).equals("") )
			{
				if ( ( s = getParam("start") ).equals("") )
					return "L'aide au guidage n'a pas encore démarré, revenez après";
				final String[] xy = s.split(",");
				// The distance is truncated to whole metres, so 3.9 m becomes 3 and still counts
				// as the start point. A beacon needs a truncated distance of at least 4.
				final int d = (int) distanceInMeters( lat, lng, xy[0], xy[1] );
				if ( d <= 3 ) return "Vous êtes encore au point de départ, revenez après";
				saveStart("start1", lat + "," + lng);
				return "Ma première balise est posée";
			}
			if ( ( s = getParam("start2") ).equals("") )
			{
				// The second and third beacons are also measured from the start key, which is
				// expected as lat,lng split on the comma.
				final String[] xy = getParam("start").split(",");
				final int d = (int) distanceInMeters( lat, lng, xy[0], xy[1] );
				if ( d <= 3 ) return "Vous êtes encore au point de départ, revenez après";
				saveStart("start2", lat + "," + lng);
				return "Ma deuxième balise est posée";
			}
			if ( ( s = getParam("start3") ).equals("") )
			{
				final String[] xy = getParam("start").split(",");
				final int d = (int) distanceInMeters( lat, lng, xy[0], xy[1] );
				if ( d <= 3 ) return "Vous êtes encore au point de départ, revenez après";
				saveStart("start3", lat + "," + lng);
				return "Ma troisième balise est posée";
			}
			return "Vous ne pouvez placer que 3 balises";
		}
		return "L'aide au guidage n'a pas encore démarré, revenez après";			
	}

	private void saveStart (final String key, final String locationTxt)
	{
		new LocalFileStore().saveGpsValue(this.clientIp, key, locationTxt);
	}

	/**
	 * Each value is looked up by client address and key through a new store instance.
	 */
	private String getParam(final String paramKey) 
	{
		return new LocalFileStore().loadGpsValue(this.clientIp, paramKey);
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
