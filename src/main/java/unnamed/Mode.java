/*
 * Maps each transport and nearby-places page to the ServiceUrl constant of the same name, copying
 * that constant's code and title when the enum is initialised, so Mode and ServiceUrl must list
 * matching entries. The static codes table is separate from the constants and is shared by whoever
 * reads place-type pairs from it.
 */
package unnamed;

/**
 * The transport pages under the names their pages read, with the codes of their ServiceUrl
 * constants: the page code and the title. codes holds the place-type pairs: a French label at an
 * even index, the Google Places type at the next.
 */
public enum Mode {
	PROXIMITE_MENU(ServiceUrl.PROXIMITE_MENU),
	PROXIMITE_MENU_GEOLOCALISATION(ServiceUrl.PROXIMITE_MENU_GEOLOCALISATION),
	PROXIMITE_MENU_MOBILE(ServiceUrl.PROXIMITE_MENU_MOBILE),
	PROXIMITE_GOOGLEPLACE(ServiceUrl.PROXIMITE_GOOGLEPLACE),
	PROXIMITE_GOOGLEPLACE_DETAIL(ServiceUrl.PROXIMITE_GOOGLEPLACE_DETAIL),
	PROXIMITE_STATION(ServiceUrl.PROXIMITE_STATION),
	PROXIMITE_STATION_DETAIL(ServiceUrl.PROXIMITE_STATION_DETAIL),
	PROXIMITE_HORAIRETRANSPORT(ServiceUrl.PROXIMITE_HORAIRETRANSPORT),
	PROXIMITE_HORAIRETRANSPORT_DETAIL(ServiceUrl.PROXIMITE_HORAIRETRANSPORT_DETAIL),
	PROXIMITE_HORAIRESTATION(ServiceUrl.PROXIMITE_HORAIRESTATION),
	ALENTOURS(ServiceUrl.ALENTOURS),
	PASSAGETREE(ServiceUrl.PASSAGETREE),
	GOOGLEMAP_ITINERAIRE(ServiceUrl.GOOGLEMAP_ITINERAIRE),
	OD_SNCF_INSEE(ServiceUrl.OD_SNCF_INSEE),
	OD_SNCF_TRAJET(ServiceUrl.OD_SNCF_TRAJET),
	OD_SNCF_TRAJET_DETAIL(ServiceUrl.OD_SNCF_TRAJET_DETAIL),
	METROCONNEXION(ServiceUrl.METROCONNEXION),
	METROCONNEXION_INFOPARCOURS(ServiceUrl.METROCONNEXION_INFOPARCOURS),
	METROCONNEXION_SORTIR(ServiceUrl.METROCONNEXION_SORTIR),
	BUSRATP(ServiceUrl.BUSRATP),
	BUSRATP_DETAIL(ServiceUrl.BUSRATP_DETAIL),
	ORLEANS(ServiceUrl.ORLEANS),
	QUIMPER(ServiceUrl.QUIMPER),
	RATP(ServiceUrl.RATP),
	/**
	 * Rennes is in mixed case here and in ServiceUrl, so any lookup by constant name must use that
	 * exact spelling.
	 */
	Rennes(ServiceUrl.Rennes),
	SETE(ServiceUrl.SETE),
	STETIENNE(ServiceUrl.STETIENNE),
	STRASBOURG(ServiceUrl.STRASBOURG),
	TIBUS(ServiceUrl.TIBUS),
	TOULON(ServiceUrl.TOULON),
	TOULOUSE(ServiceUrl.TOULOUSE),
	TOURS(ServiceUrl.TOURS),
	TRANSILIEN_IDF(ServiceUrl.TRANSILIEN_IDF),
	VANNES(ServiceUrl.VANNES),
	AIX(ServiceUrl.AIX),
	ANGERS(ServiceUrl.ANGERS),
	ANNECY(ServiceUrl.ANNECY),
	AVIGNON(ServiceUrl.AVIGNON),
	BESANCON(ServiceUrl.BESANCON),
	BORDEAUX(ServiceUrl.BORDEAUX),
	CAEN(ServiceUrl.CAEN),
	CHAMBERY(ServiceUrl.CHAMBERY),
	CHARTRES(ServiceUrl.CHARTRES),
	DIJON(ServiceUrl.DIJON),
	GRENOBLE(ServiceUrl.GRENOBLE),
	LAROCHELLE(ServiceUrl.LAROCHELLE),
	LEMANS(ServiceUrl.LEMANS),
	LILLE(ServiceUrl.LILLE),
	LORIENT(ServiceUrl.LORIENT),
	LYON(ServiceUrl.LYON),
	METZ(ServiceUrl.METZ),
	MONTPELLIER(ServiceUrl.MONTPELLIER),
	NANCY(ServiceUrl.NANCY),
	NANTES(ServiceUrl.NANTES),
	NICE(ServiceUrl.NICE),
	NIMES(ServiceUrl.NIMES),
	RTM(ServiceUrl.RTM);

	/**
	 * Eight pairs, sixteen strings: inserting a label without its type shifts every later pair, so
	 * labels and types would swap places.
	 */
	public static final String[] codes = {
		"Arrêts de bus", "bus_station",
		"Stations de métro", "subway_station",
		"Gares", "train_station",
		"Stations de taxi", "taxi_stand",
		"Pharmacies", "pharmacy",
		"Boulangeries", "bakery",
		"Banques", "bank",
		"Bureaux de poste", "post_office"};

	/**
	 * Plain copies taken in the constructor; they do not follow later changes to ServiceUrl
	 * fields.
	 */
	public final String code, title;

	/**
	 * Every constant passes the ServiceUrl constant of its own name, so code and title always
	 * match that service.
	 */
	Mode(ServiceUrl service) {
		this.code = service.code;
		this.title = service.title;
	}
}
