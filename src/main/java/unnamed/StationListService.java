/*
 * Lists transit stations near the latitude and longitude given as the first two arguments, two
 * items per page. StationLookup finds them, and each station label becomes an item whose value is
 * the encoded lookup value. A "Retour service" entry leads back to the proximity menu, with the
 * coordinates joined by a comma. An empty result gives only that return entry, under a no-station
 * title.
 */
package unnamed;

public final class StationListService extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private TextDecoder decoder = new TextDecoder();  
	
	public StationListService() {
		item.name = Mode.PROXIMITE_STATION.code;
		item.derivedName = Mode.PROXIMITE_STATION_DETAIL.code;
		item.value = Mode.PROXIMITE_STATION.title;
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		config.pageSize = 2;
	}
	@Override
	public final String buildResponse(String subquery) {
		// Both arguments must be present, or indexing fails before any lookup.
		String location =arguments[0];
		String locationDetail =arguments[1];
		StationLookup lookup = new StationLookup(location, locationDetail );
		String coord = lookup.label;
		KeyValueList kvlist =lookup.lookup(true);
		if (kvlist.hasEntries()){
			for (int i= 0; i < kvlist.keys.size() ;i++){
				String label = kvlist.keys.get(i);
				addItem(label,decoder.encode(kvlist.values.get(i)));
			}
			// The lookup label becomes the message page title only when stations were found.
			messagePage.title = coord;	
			// The return entry is added after the stations, so it comes after them in the list.
			addItemFull("Retour service",location+","+locationDetail,"",Mode.PROXIMITE_MENU.code);
			String title = "Sélectionnez une station pour afficher son parcours googleMap";
			return super.renderOutput(title);
		} else {
			addItemFull("Retour service",location+","+locationDetail,"",Mode.PROXIMITE_MENU.code);
			String title = "Aucune station de transport à proximité";
			return super.renderOutput(title);		
		}
	}
	@Override
	public final void initDescription() {
		logRequest();
		description  = "Station de transports à proximité, service gtfs";
	}
	
	@Override
	public final boolean isRefreshable() {
		return true;
	}
	@Override
	public final boolean isNavigable() {
		return false;
	}
	@Override
	public final boolean isHidden() {
		return false;
	}
}
