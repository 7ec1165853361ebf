/*
 * Maps each site section to a URL path segment and a numeric id string, both held in public,
 * non-final fields that callers read directly.
 */
package unnamed;

public enum SiteSection
{
	/**
	 * Ids follow neither declaration order nor a full sequence: NOUVEAUTES is "16", SERVICEPUBLIC
	 * is "19", and no constant uses 17 or 18. Some paths differ from their constant names; for
	 * example, REECOUTE uses "podcast".
	 */
	NOUVEAUTES("nouveautes", "16"),
	DALVEVO("dalvevo", "0"),
	PRESSE("presse", "1"),
	PRESSEETRANGERE("presse-etrangere", "2"),
	VIEPRATIQUE("vie-pratique", "3"),
	TRANSPORT("transport", "4"),
	ECONOMIE("economie", "5"),
	AUDIO("audio", "6"),
	COMMERCE("commerce", "7"),
	SERVICES("service", "8"),
	REECOUTE("podcast", "9"),
	SANTE("sante", "10"),
	LOISIR("loisir", "11"),
	OUVRAGE("ouvrage", "12"),
	ANNUAIRES("annuaire", "13"),
	CULTURE("culture", "14"),
	LANGUE("langue", "15"),
	SERVICEPUBLIC("service-public", "19");
	
	
	public String path;
	public String id;
	
	
	private SiteSection(String path, String id)
	{
		this.path = path;
		this.id = id;
	}
	
}
