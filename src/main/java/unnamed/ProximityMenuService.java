package unnamed;

/**
 * Resolves a location and lists nearby services for it. setParameters classifies the single
 * argument as coordinates, empty mobile input or an address, and initDescription relies on those
 * flags. initDescription geocodes an address, or reverse-geocodes coordinates to get a place name,
 * and keeps latitude and longitude in location and locationDetail. buildResponse then lists the
 * transport schedule, station schedule, station, place and surroundings entries, each carrying
 * those coordinates.
 */
public final class ProximityMenuService extends TextPage {
	private static final long serialVersionUID = 1L;
	private String location ="";
	private String locationDetail  ="";
	private boolean numericInput = false;
	private boolean emptyInput = false;
	private boolean invalidAddress  = false;
	private String resolvedName = "";

	public ProximityMenuService() {
		item.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		item.name = Mode.PROXIMITE_MENU.code;
		item.derivedName = Mode.PROXIMITE_MENU.code;
		item.value = Mode.PROXIMITE_MENU.title;
		requestConfig.pageSize = 0;  // 0=pas de pagination
	}

	@Override
	public final String buildResponse(String subquery) {
		// When handleForm reports the request as handled, description is returned as the response.
		if(handleForm()) return description;
		// A failed geocode clears the request list and the item value and returns only an error
		// text.
		if (invalidAddress){
			requestSpec.list = null;
			item.value = ""; 
			return "Adresse incorrecte !";			
		}
		// The first four entries join latitude and longitude with "!!"; the surroundings entry
		// joins them with a comma.
		addItemFull(Mode.PROXIMITE_HORAIRETRANSPORT.title, location+"!!"+locationDetail,"",Mode.PROXIMITE_HORAIRETRANSPORT.code);
		addItemFull(Mode.PROXIMITE_HORAIRESTATION.title, location+"!!"+locationDetail,"",Mode.PROXIMITE_HORAIRESTATION.code);
		addItemFull(Mode.PROXIMITE_STATION.title, location+"!!"+locationDetail,"",Mode.PROXIMITE_STATION.code);
		addItemFull(Mode.PROXIMITE_GOOGLEPLACE.title, location+"!!"+locationDetail,"",Mode.PROXIMITE_GOOGLEPLACE.code);
		addItemFull(Mode.ALENTOURS.title, location+","+locationDetail,"",Mode.ALENTOURS.code);
		String title = "Sélectionnez un service à proximité";
		// Only coordinates input sets resolvedName, through reverse geocoding, and that name then
		// replaces the default title.
		if (resolvedName.equals("")==false) title = resolvedName +", a proximité";
		return super.renderOutput(title);
	}
	
	@Override
	public final void initDescription() {
		// Empty mobile input skips logging and both lookups.
		if (emptyInput){
			description  = "***** no xml is needed *****";
			return;
		}
		logRequest();
		// read arguments	
		AddressLookup addressLookup = new AddressLookup();
		// An address is geocoded; if that fails, invalidAddress is set, which buildResponse turns
		// into an error.
		if (!numericInput){
			if (addressLookup.geocode(arguments[0])){
				location = addressLookup.latitude;
				locationDetail = addressLookup.longitude;
			} else {
				invalidAddress = true;
			}
		}else{
			if (arguments.length>0){
				// Input such as "48.85,2.35" gives location "48.85" and locationDetail "2.35".
				String ll[] = arguments[0].split(",");
				location = ll[0];
				locationDetail = ll[1];
				resolvedName = addressLookup.reverseGeocode(location, locationDetail);
			}
		}		
		description  = "***** no xml is needed *****";
	}
	
	@Override
	public final void setParameters(String[] arguments) {
		// Only a single argument is classified; otherwise both flags stay false.
		if (arguments.length == 1){
			// digits, signs and dots on both sides of a comma ("lat,lon"); anything else is an address
			numericInput = arguments[0].matches("(-|\\.|\\d)+,(-|\\.|\\d)+");
			// On mobile, "0" or an empty argument counts as no input.
			emptyInput  = isMobileMode() && (arguments[0].equals("0") || arguments[0].equals(""));
		}
		super.setParameters(arguments);	
	}
	
	@Override
	public final boolean isRefreshable() {
		return true;
	}
}
