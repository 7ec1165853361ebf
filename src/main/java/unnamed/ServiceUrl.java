/*
 * Each constant pairs a short page code with a French title for a transport page. The groups are
 * nearby services, journey planners (Google Maps, SNCF, Deutsche Bahn, carpooling, Paris metro),
 * Paris streets and RATP passages, and then one entry per city network. The constructor copies the
 * code into url, so the two fields can never differ. Every code in the list is distinct, but some
 * titles repeat, so a title does not identify a single page.
 */
package unnamed;

/**
 * Transport pages: journey planners, nearby services and the schedules of the city networks.
 * url is the page code as well.
 */
public enum ServiceUrl {
	/**
	 * Nearby-transport pages all start with "prox", and their detail pages add "d": "proxs" leads
	 * to "proxsd", and "proxt" leads to "proxtd".
	 */
	PROXIMITE_MENU("prox", "Transport à proximité"),
	PROXIMITE_MENU_GEOLOCALISATION("proxg", "Transport à proximité, me géolocaliser"),
	/**
	 * This entry has the same title as PROXIMITE_MENU but its own code "prxm", so only the code
	 * separates the two menus.
	 */
	PROXIMITE_MENU_MOBILE("prxm", "Transport à proximité"),
	PROXIMITE_GOOGLEPLACE("proxp", "Les lieux à proximité"),
	PROXIMITE_GOOGLEPLACE_DETAIL("proxpd", "Les lieux à proximité, la liste"),
	PROXIMITE_STATION("proxs", "Les arrêts à proximité"),
	PROXIMITE_STATION_DETAIL("proxsd", "Les arrêts à proximité, l'arrêt"),
	PROXIMITE_HORAIRETRANSPORT("proxt", "Les prochains passages à proximité"),
	PROXIMITE_HORAIRETRANSPORT_DETAIL("proxtd", "Les prochains passages, l'arrêt"),
	PROXIMITE_HORAIRESTATION("proxh", "Les horaires des arrêts à proximité"),
	ALENTOURS("alen", "Les alentours, que trouve-t-on autour de moi"),
	PASSAGETREE("pass", "Horaires des réseaux de transport"),
	ADRESSEDATA("adr", "Rechercher une adresse"),
	GOOGLEMAP_ADDRESS("gadr", "Google Maps, l'adresse d'un lieu"),
	GOOGLEMAPS_GEOLOCALISATION("ggeo", "Google Maps, où suis-je"),
	GOOGLEMAP_ITINERAIRE("giti", "Google Maps, itinéraire à pied"),
	GOOGLEMAP_ITINERAIREV2("gitv", "Google Maps, itinéraire"),
	GOOGLEMAP_ITINERAIREV2_DETAIL("gitvd", "Google Maps, les étapes de l'itinéraire"),
	SNCFVOYAGES("sncf", "Horaires des trains SNCF"),
	/**
	 * This entry has the same title as SNCFVOYAGES; the codes "isncf" and "sncf" are what tell
	 * them apart.
	 */
	ISNCFVOYAGES("isncf", "Horaires des trains SNCF"),
	SNCFVOYAGES_DETAIL("sncfd", "Horaires des trains SNCF, le trajet"),
	OD_SNCF_INSEE("odsi", "SNCF, les gares de la commune"),
	OD_SNCF_TRAJET("odst", "SNCF, rechercher un trajet"),
	OD_SNCF_TRAJET_DETAIL("odstd", "SNCF, le détail du trajet"),
	DEUTSCHEBAHN("dbah", "Horaires des trains en Europe, Deutsche Bahn"),
	DEUTSCHEBAHN_DETAIL("dbahd", "Deutsche Bahn, le trajet"),
	BLABLACAR("bbc", "BlaBlaCar, covoiturage"),
	METROCONNEXION("mcx", "Métro Connexion, itinéraire dans le métro parisien"),
	METROCONNEXION_DETAIL("mcxd", "Métro Connexion, l'itinéraire"),
	/**
	 * A second "d" marks one level deeper: "mcx" leads to "mcxd", which leads to "mcxdd".
	 */
	METROCONNEXION_DETAIL_DETAIL("mcxdd", "Métro Connexion, le tronçon"),
	METROCONNEXION_INFOPARCOURS("mcxi", "Métro Connexion, info parcours"),
	METROCONNEXION_SORTIR("mcxs", "Métro Connexion, sortir de la station"),
	RUEDEPARIS("rue", "Les rues de Paris"),
	RUEDEPARIS_DETAIL("rued", "Les rues de Paris, la rue"),
	BUSRATP("bus", "RATP, prochains passages bus et RER"),
	/**
	 * The RATP detail codes "busd" and "rerd" both sit under the "bus" page, whose title covers
	 * bus and RER.
	 */
	BUSRATP_DETAIL("busd", "RATP, prochains passages du bus"),
	RERRATP_DETAIL("rerd", "RATP, prochains passages du RER"),
	RTM("rtm", "Marseille, réseau RTM"),
	RTM_DETAIL("rtmd", "Marseille, réseau RTM, l'arrêt"),
	KEOLISSTATION("keos", "Réseaux Keolis, les arrêts"),
	KEOLISPASSAGE("keop", "Réseaux Keolis, les prochains passages"),
	/**
	 * From here to the end, each constant is one city network, titled with the city and then the
	 * network.
	 */
	AIX("aix", "Aix-en-Provence, Aix en bus"),
	ANGERS("ang", "Angers, réseau Irigo"),
	ANNECY("ann", "Annecy, réseau SIBRA"),
	AVIGNON("avi", "Avignon, réseau TCRA"),
	BESANCON("bes", "Besançon, réseau Ginko"),
	BORDEAUX("bdx", "Bordeaux, réseau TBM"),
	CAEN("caen", "Caen, réseau Twisto"),
	CHAMBERY("cham", "Chambéry, réseau STAC"),
	CHARTRES("chtr", "Chartres, réseau Filibus"),
	DIJON("dij", "Dijon, réseau Divia"),
	GRENOBLE("gre", "Grenoble, réseau TAG"),
	LAROCHELLE("lrch", "La Rochelle, réseau Yelo"),
	LEMANS("lmn", "Le Mans, réseau SETRAM"),
	LILLE("lil", "Lille, réseau Ilévia"),
	LORIENT("lori", "Lorient, réseau CTRL"),
	LYON("lyon", "Lyon, réseau TCL"),
	METZ("metz", "Metz, réseau Le Met'"),
	MONTPELLIER("mtp", "Montpellier, réseau TAM"),
	NANCY("nan", "Nancy, réseau STAN"),
	NANTES("nts", "Nantes, réseau TAN"),
	NICE("nice", "Nice, réseau Lignes d'Azur"),
	NIMES("nim", "Nîmes, réseau Tango"),
	ORLEANS("orl", "Orléans, réseau TAO"),
	QUIMPER("qui", "Quimper, réseau QUB"),
	RATP("ratp", "Paris, réseau RATP"),
	/**
	 * This constant name is in mixed case, so valueOf and name() use "Rennes" exactly as written.
	 */
	Rennes("ren", "Rennes, réseau STAR"),
	SETE("sete", "Sète, réseau TAT"),
	STETIENNE("stet", "Saint-Étienne, réseau STAS"),
	STRASBOURG("stra", "Strasbourg, réseau CTS"),
	TIBUS("tib", "Saint-Brieuc, réseau TUB"),
	TOULON("toul", "Toulon, réseau Mistral"),
	TOULOUSE("tls", "Toulouse, réseau Tisséo"),
	TOURS("tour", "Tours, réseau Fil Bleu"),
	VANNES("van", "Vannes, réseau Kicéo"),
	TRANSILIEN_IDF("trn", "Île-de-France, trains Transilien");

	/**
	 * code and url always hold the same string, so changing an entry's code also changes its url.
	 */
	public final String code, url, title;

	/**
	 * The single chained assignment is what keeps code and url equal; there is no separate url
	 * argument.
	 */
	ServiceUrl(String code, String title) {
		this.code = this.url = code;
		this.title = title;
	}

	/**
	 * Returns the same string as the public code field, and so also the same string as url.
	 */
	public final String getCode() {
		return code;
	}
}
