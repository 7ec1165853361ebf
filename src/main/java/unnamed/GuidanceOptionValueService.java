/*
 * Shows or toggles the next-street announcement option for a client. The setting is stored per
 * client address in the local file store, and its state is reported through the item detail.
 */
package unnamed;

public final class GuidanceOptionValueService extends ValuePage 
{
	private static final long serialVersionUID = 1L;

	public GuidanceOptionValueService()
	{
		super( 
			MenuCategory.AIDEGUIDAGE_OPTIONS_VALUE.code, 
			MenuCategory.AIDEGUIDAGE_OPTIONS.title );
		requestConfig.encoding = "utf-8";
		requestConfig.minCount = 2;
	}
	
	@Override
	public final String buildResponse (final String category) 
	{
		System.out.println("ip " + clientIp);
		String list = "Option inconnue !";
		final String lat = super.arguments[0], lng = super.arguments[1];		
		String s;
		// Only a first argument of 0 selects this option. Any other value returns the
		// unknown-option text and leaves the detail unchanged.
		if ( lat.equals("0") )
		{
			s = new LocalFileStore().loadGpsValue(
				clientIp, "option.Prochaine.rue" );
			if ( lng.equals("change") )
			{
				// The toggle turns a stored no into an empty string and anything else into no, so
				// only the exact value no means disabled.
				s = s.equals("no") ? "" : "no";
				new LocalFileStore().saveGpsValue(
					clientIp, "option.Prochaine.rue", s );	
			}
			s = s.equals("no") ? "Annonce désactivée" : "Annonce activée";	
			list = "<p>Annonce de la rue la plus proche.</p>";
			super.item.detail = s;
		}
		return list;
	}
}
