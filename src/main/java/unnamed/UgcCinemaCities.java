/*
 * Builds a fixed list of cinema cities without reading any fetched page, and each item pairs a
 * numbered label with its zero-based city index as the item value.
 */
package unnamed;

public final class UgcCinemaCities extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private static String baseUrl = DeliveryMode.UGC.label;
	static String[] cityNames = {"Bordeaux", "Lille", "Lyon", "Nancy", "Nantes", "Paris", "Region parisienne", "Rouen", "Strasbourg", "Talence", "Toulouse", "VilleNeuve d'Ascq"};
	// pairs of city index and displayed label
	private static String[] cityPageNames = {
		"0", "1. Bordeaux", "1", "2. Lille", "2", "3. Lyon","3", "4. Nancy", "4", "5. Nantes", "5", "6. Paris", "6",
		"7. Region parisienne", "7", "8. Rouen", "8", "9. Strasbourg", "9", "10. Talence", "10", "11. Toulouse", "11",
		"12. VilleNeuve d'Ascq"
	};

	public UgcCinemaCities() {
		super(DeliveryMode.UGC.url, DeliveryMode.UGC_DETAIL.url, baseUrl);
		requestConfig.mode = 0;
	}
	
	@Override
	public boolean isSingleStep() {
		return true;
	}
	
	@Override
	public String searchList(String html) {
		// Steps by two through the pairs, so the label at i+1 is shown and the index at i becomes
		// the value, and an array of odd length would read past its end.
		for (int i = 0; i < cityPageNames.length; i+=2) {
			addItem(cityPageNames[i+1], cityPageNames[i]);
		}
		// Twelve pairs give a count of 12, so the header reads "12 Cinémas", and a single pair
		// would drop the s.
		int count = cityPageNames.length/2;
		String nb = (count > 1 ? "s" : "");
		return renderOutput(count + " Cin\u00e9ma" + nb);
	}
		
	@Override
	public void skipXmlLoad() {
		output = "***** no xml is needed *****";
	}
}
