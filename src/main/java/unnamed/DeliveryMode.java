/*
 * Each everyday page constant carries a short code and a French title, copied into five public
 * final fields. code and url hold the same code, and title and label the same title. value is the
 * title unless a third argument is given. DayRootPage reads JOUR's code and title.
 */
package unnamed;

/**
 * Everyday pages: weather, television guide, cinema, horoscopes, the day. url is the page code,
 * label the title, value the title too except for TVSOIREE_MAIL, whose value is the code the
 * desktop client recognises a mail request by. The OpenWeather forecast codes are the ones saved
 * forecasts are stored under.
 */
public enum DeliveryMode {
	METEOFRANCE("mtf", "Météo France, les prévisions"),
	METEO_OPENWEATHER("9215", "Météo, choisissez votre ville"),
	METEO_OPENWEATHER_DETAIL("9215d", "Météo, prévisions à 7 jours"),
	HOROSCOPE("horo", "Horoscope du jour"),
	HOROSCOPECHINOIS("horc", "Horoscope chinois"),
	JOUR("jour", "Quel jour sommes-nous"),
	TV("tvg", "Programme télé"),
	TV_DETAIL("tvgd", "Programme télé, l'émission"),
	TVTREE("tvt", "Programme télé"),
	TVTREEMOBILE("tvtm", "Programme télé"),
	TVTNT("tvtn", "Programme télé des chaînes de la TNT"),
	TVTNT_CHOISIRHEURE("tvtnh", "Programme télé de la TNT, choisir l'heure"),
	TVENCEMOMENT("tvnow", "En ce moment à la télé"),
	TVSOIREEMOBILE_DETAIL("tvsmd", "Programme télé de la soirée, l'émission"),
	/**
	 * The only constant with a third argument, so its value equals its code rather than its title.
	 */
	TVSOIREE_MAIL("tvsml", "Programme télé de la soirée par courriel", "tvsml"),
	TVAUDIODESCRIPTION("tvad", "Programmes en audiodescription"),
	TVAUDIODESCRIPTION_DETAIL("tvadd", "Programme en audiodescription, l'émission"),
	TVSPORT_LIST("tvsp", "Chaînes sport"),
	TVSPORT_DETAIL("tvspd", "Chaînes sport, l'émission"),
	TVSPORT_CHOISIRHEURE("tvsph", "Chaînes sport, choisir l'heure"),
	TVCANAL_LIST("tvcp", "Chaînes Canal+"),
	TVCANAL_DETAIL("tvcpd", "Chaînes Canal+, l'émission"),
	TVCANAL_CHOISIRHEURE("tvcph", "Chaînes Canal+, choisir l'heure"),
	TVCABLE_LIST("tvcb", "Chaînes du câble"),
	TVCABLE_DETAIL("tvcbd", "Chaînes du câble, l'émission"),
	TVCABLE_CHOISIRHEURE("tvcbh", "Chaînes du câble, choisir l'heure"),
	TVCINE_LIST("tvci", "Chaînes cinéma"),
	TVCINE_DETAIL("tvcid", "Chaînes cinéma, l'émission"),
	TVCINE_CHOISIRHEURE("tvcih", "Chaînes cinéma, choisir l'heure"),
	TVOCS_LIST("tvoc", "Chaînes OCS"),
	TVOCS_DETAIL("tvocd", "Chaînes OCS, l'émission"),
	TVOCS_CHOISIRHEURE("tvoch", "Chaînes OCS, choisir l'heure"),
	TVYAKOI("tvyk", "Yakoi à la télé, les podcasts"),
	TVYAKOI_PLAYER("tvykp", "Yakoi à la télé, écouter"),
	CINEMA_TREE("cin", "Cinéma, les séances"),
	UGC("ugc", "Cinémas UGC, les villes"),
	UGC_DETAIL("ugcd", "Cinémas UGC, les salles"),
	UGC_DETAIL_DETAIL("ugcdd", "Cinémas UGC, les films à l'affiche");

	public final String code, url, title, value, label;

	DeliveryMode(String code, String title) {
		// Two-argument form: value defaults to the title.
		this(code, title, title);
	}

	DeliveryMode(String code, String title, String value) {
		// Chained assignment: url always holds the same string as code, and label the same string
		// as title.
		this.code = this.url = code;
		this.title = this.label = title;
		this.value = value;
	}

	/**
	 * Returns code, which equals url for every constant.
	 */
	public final String getCode() {
		return code;
	}
}
