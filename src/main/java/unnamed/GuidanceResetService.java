package unnamed;

public final class GuidanceResetService extends AbstractListPage 
{
	private static final long serialVersionUID = 1L;

	public GuidanceResetService()
	{
		super( 
			MenuCategory.AIDEGUIDAGE_RESET.code, 
			MenuCategory.AIDEGUIDAGE_RESET.code,
			MenuCategory.AIDEGUIDAGE_RESET.title );
		item.kind = String.valueOf( ContentType.TEXT.ordinal() );
		requestConfig.minCount = 2;
	}

	/**
	 * Starts a new route at the position given (lat, lng): it becomes the client's position and
	 * start in the local store, and the beacons GuidanceBeaconService placed are removed.
	 */
	@Override
	public final String searchList (final String category) 
	{
		this.requestSpec.list = null;
		this.requestSpec.enabled = false;
		this.outputSettings.body = "";
		final String lat = super.arguments[0], lng = super.arguments[1];
		final LocalFileStore store = new LocalFileStore();
		store.saveGpsValue(this.clientIp, "lat", lat);
		store.saveGpsValue(this.clientIp, "lng", lng);
		store.saveGpsValue(this.clientIp, "start", lat + "," + lng);
		for (final String beacon : new String[] { "start1", "start2", "start3" })
			store.saveGpsValue(this.clientIp, beacon, "");
		return "Nouveau parcours, votre point de départ est posé";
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
