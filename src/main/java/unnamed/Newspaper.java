/*
 * Catalogues news sources as enum constants, each holding a string code, a short kind string, a
 * display title and either a category label or an HTML description. The constructor decides which
 * of the last two is filled. Plain press entries pass four strings and get a category, while the
 * channel and feed entries pass a trailing byte, which selects the five-argument form and gives
 * them a description. The static key methods and categoryNames return fixed strings that sit
 * beside the constants without reading them.
 */
package unnamed;

public enum Newspaper {
	/**
	 * kind is mostly one character, often the title's initial with any leading article dropped
	 * (LEMONDE is "M" for "Le Monde"), though some entries use a lowercase letter or a digit, as
	 * MAG60MC uses "6".
	 */
	AFP("0000","A", "AFP", "Nationale"),
	REUTERS ( "0001", "A", "Agence Reuters", "Nationale"),
	PIANISTE ("0002","p", "Pianiste", "Spécialisée"),  
	LMI ("0003", "I", "Le Monde Informatique", "Spécialisée"),  
	ATLANTICO ("0004", "A", "Atlantico", "Nationale"),  
	AVANTAGES ( "0005","A", "Avantages", "Féminin, santé, loisir" ),  
	LEBERRY ("0006", "B", "Le Berry Républicain", "Régionale"),  
	CHALLANGES ("0007", "C", "Challenges", "Economique"),  
	CHARENTELIBRE ("0008", "C", "Charente Libre", "Régionale"), 
	COURRIERINTERNATIONAL("0009", "C", "Courrier International", "Internationale"), 
	LACROIX("0010", "C", "La-Croix", "Nationale"), 
	
	LEDAUPHINE("0011", "D", "Le Dauphiné Libéré", "Régionale"), 
	LADEPECHE("0012", "D", "La Dépèche du Midi", "Régionale"),
	DNA("0013", "D", "Les Dernières Nouvelles d'Alsace", "Régionale"), 
	
	LESECHOS("0014", "E", "Les Echos", "Economique"), 	
	ELLE("0015", "E", "Elle", "Féminin, santé, loisir"), 				
	LEQUIPE("0016", "E", "L'Equipe", "Sport"), 
	
	FEMMEACTUELLE("0017", "F", "Femme actuelle", "Féminin, santé, loisir"), 
	LEFIGARO("0018", "F", "Le Figaro", "Nationale"), 
	FUTURA("0019", "F", "Futura Sciences", "Spécialisée"), 
	
	HANDICAPFR  ("0020", "H", "Handicap.fr", "Spécialisée"), 
	HUMANITE  ("0021", "H", "L'Humanité", "Nationale"), 
	
	LINDEPENDANT  ("0022", "I", "L'Indépendant", "Régionale"), 
	
	LEJDD  ("0023", "J", "Le JDD", "Nationale"), 
	LIBERATION( "0024", "L", "Libération", "Nationale"), 					
	MARIECLAIRE  ("0025", "M", "Marie Claire", "Féminin, santé, loisir"), 					
	LEMONDE  ("0026", "M", "Le Monde", "Nationale"), 					
	LEMONDEDIPLOMATIQUE  ("0027", "M", "Le Monde Diplomatique", "Internationale"), 					
	LEMONITEUR ("0028", "M", "Le Moniteur", "Spécialisée"), 
	LAMONTAGNE ("0029", "M", "La Montagne", "Régionale"), 
	
	LENOUVELECONOMISTE ("0030", "N", "Le Nouvel Economiste", "Economique"), 					
	LOBS ( "0031", "O", "L'Obs", "Nationale"), 					
	
	COURRIEROUEST ("0032", "C", "Courrier de l'Ouest", "Régionale"), 					
	OUESTFRANCE ("0033", "O", "Ouest-France", "Régionale"), 					
	
	LEPARISIEN ("0034", "P", "Le Parisien", "Régionale"), 					
	PARISMATCH ("0035", "P", "Paris Match", "Féminin, santé, loisir"), 					
	PELERIN ("0036", "P", "Pèlerin", "Spécialisée" ), 					
	LEPOINT ("0037", "P", "Le Point", "Nationale"), 					
	LEPROGRES ("0038", "P", "Le Progrès", "Régionale"), 
	
		
	NOUVELLEREPUBLIQUE ("0039", "R", "La Nouvelle République", "Régionale"), 					
	REPUBLIQUECENTRE ("0040", "R", "La République du Centre", "Régionale"), 					
	REPUBLIQUEPYRENEES ("0041", "R", "La République des Pyrénées", "Régionale"),
	REPUBLICAINLORRAIN ("0042", "R", "Le Républicain Lorrain", "Régionale"),
	RUSTICA ("0043", "R", "Rustica", "Féminin, santé, loisir"),
	SCIENCEAVENIR("0044", "S", "Science et Avenir", "Spécialisée"),
	SLATE ("0045", "S", "Slate", "Internationale"),
	SUDOUEST("0046", "S", "Sud-Ouest", "Régionale"), 
	LETELEGRAMME("0047", "T", "Le Télégramme, le quotidien de la Bretagne", "Régionale"), 
	TELERAMA("0048", "T", "Télérama", "Féminin, santé, loisir"), 
	TOPSANTE("0049", "T", "Top Santé", "Féminin, santé, loisir"), 
		
	VINGTMN("0050", "V", "20 minutes", "Régionale"),
	LAVOIXDUNORD("0051", "V", "La Voix du Nord", "Régionale"), 
	LEXPRESS("0053", "X", "L'Express", "Nationale"), 
	MAG60MC("0054", "6", "60 millions de consommateurs", "Spécialisée"), 
	BOURSIER("0055", "B", "Boursier.com, Flux d'actualités sur la bourse", "Economique"), 
	VALEURSACTUELLES("0056", "V", "Valeurs actuelles", "Nationale"), 
	COURRIERPICARD("0057", "C", "Courrier Picard", "Régionale"), 
	NICEMATIN("0058", "N", "Nice Matin", "Régionale"), 
	VARMATIN("0059", "V", "Var Matin", "Régionale"), 
	LEBIENPUBLIC("0060", "B", "Le Bien public", "Régionale"), 
	LUNION("0061", "U", "L'Union", "Régionale"), 
	LESTREPUBLICAIN("0062", "E", "L'Est Républicain", "Régionale"), 
	PRESSEOCEAN("0063", "P", "Presse océan", "Régionale"), 
	LECHOREPUBLICAIN("0064", "E", "L'Echo Républicain", "Régionale"), 
	PRESSEDARMOR("0065", "P", "Presse d'Armor", "Régionale"), 
	ZINFOS("0066", "Z", "ZInfos 974, l'info de l'ile de La Réunion", "Régionale"), 
	FRANCEFOOTBALL("0067", "F", "France Football", "Sport"), 
	LIRE("0068", "L", "Lire, magasine Culture L'Express", "Spécialisée"), 
	LAGAZETTEDEMONTPELLIER("0069", "G", "La Gazette de Montpellier", "Régionale"), 
	AUTOJOURNAL("0070", "A", "Autojournal", "Sport"), 
	LAPROVENCE("0071", "P", "La Provence", "Régionale"), 
	CORSEMATIN("0072", "C", "Corse matin", "Régionale"), 
	CAUSEUR("0073", "C", "Causeur", "Féminin, santé, loisir"), 
	LEPERCHE("0074", "L", "Le Perche", "Régionale"), 
	BIBA("0075", "B", "Biba", "Féminin, santé, loisir"),
	COSMOPOLITAN("0076", "C", "Cosmopolitan", "Féminin, santé, loisir"), 
	MACGENERATION("0077", "M", "Mac Génération", "Spécialisée"), 
	IGENERATION("0078", "I", "iGénération", "Spécialisée"), 
	MIDILIBRE("0079", "M", "Midi Libre", "Régionale"), 
	LAMARNE("0080", "M", "La Marne", "Régionale"), 
	/**
	 * The kind here is the digit "0", the first character of the title "01NET", just as
	 * MAG30MILLIONSAMIS uses "3".
	 */
	RSS01NET("0081", "0", "01NET", "Spécialisée"), 	
	MAG30MILLIONSAMIS("0082", "3", "30 millions d'amis", "Spécialisée"), 
	VOILESETVOILIERS("0083", "V", "Voiles et voiliers", "Spécialisée"), 
	PLEINEVIE("0084", "P", "Pleine vie", "Spécialisée"), 
	ALTERNATIVESECONOMIQUE("0085", "A", "Alternatives economique", "Internationale"), 
	CENTREPRESSE("0086", "C", "Centre Presse", "Régionale"), 
	LEJSL("0087", "J", "Le journal de la Saône et Loires", "Régionale"), 
	QUECHOISIR ("0088", "Q", "que choisir", "Régionale"), 
	PARISZIGZAG ("0089", "P", "Paris Zigzag", "Régionale"), 
	CAPITAL("0090", "C", "Capital.fr", "Economique"),
	CAMINTERESSE ("0091", "C", "ça m'intéresse", "Féminin, santé, loisir"), 
	CERVEAUPSYCHO ("0092", "C", "Cerveau et Psycho", "Féminin, santé, loisir"), 
	GALA ("0093", "G", "Gala", "Féminin, santé, loisir"), 	
	NOTRETEMPS ("0094", "N", "Notre Temps", "Féminin, santé, loisir"), 
	CHANNELNEWS ("0095", "C", "Channel News", "Spécialisée"),
	
	/**
	 * The three YVANMONKA constants share the base code 9198, and the suffixed codes 9198i and
	 * 9198d carry empty kind, title and description.
	 */
	YVANMONKA_CHANNEL("9198", "S", "Scolaire, mathématiques, Yvan MONKA ", "<p>Yvan MONKA, maths-et-ques.fr</p>", (byte) 0),
	YVANMONKA_INDEXATION("9198i", "", "", "", (byte) 0),
	YVANMONKA_CHANNEL_DETAIL("9198d", "", "", "", (byte) 0),
	

	/**
	 * These descriptions hold HTML paragraphs, and they reach the description field only because
	 * the trailing byte picks the five-argument constructor.
	 */
	YOUTUBE_CHANNEL("9199", "Y", "Youtube, les chaîne", "<p>Les chaînes Youtube.</p><p>Choisissez une chaîne puis valider pour lancer la localisation des émissions disponibles.</p>", (byte) 0),
	
	SERVICEPUBLIC_RSS("8510", "R", "Fils rss pour les particuliers", "<p>Les fils rss de service-public.fr</p>", (byte) 0),
	
	ALLOCINE("9299", "A", "AlloCiné", "Films de la semaine, encore à l'affiche, à venir", (byte) 0),
	
	MARMITONRSS("9499", "M", "Marmiton, les flux", "Le menu de la semaine, les dernière recettes publiées", (byte) 0),
	
	TVREPLAY("tvr", "T", "télévision podcast", "Sélectionnez un replay."),
	
	
	/**
	 * Codes 0100 to 0108 are declared after the 9xxx and 8510 entries, and values() and ordinal()
	 * follow declaration order, not code order: GOOGLEAFP comes after YOUTUBE_CHANNEL even though
	 * 0100 sorts before 9199.
	 */
	GOOGLEAFP  ("0100", "A", "Google AFP, USA","Internationale"), 
	THEGUARDIAN  ("0101", "G", "The Guardian, UK","Internationale"), 
	THEINDEPEDENT  ("0102", "I", "The Independent, UK","Internationale"), 
	LESOIR  ("0103", "S", "Le Soir, Belgique","Internationale"), 
	WASHINGTONPOST  ("0104", "W", "The Washington Post, USA","Internationale"), 
	LETEMPS  ("0105", "T", "Le Temps, Suisse","Internationale"), 
	LEDEVOIR  ("0106", "L", "Le Devoir, Canada","Internationale"), 
	PRESSECA  ("0107", "p", "La Presse, Canada","Internationale"), 
	AGENCESCIENCEPRESSE  ("0108", "A", "Agence Science-Presse, Canada","Internationale"),
	;
	
	/**
	 * description is not assigned here and keeps its empty default, because field initializers run
	 * before the constructor body.
	 */
	Newspaper(String code, String kind, String title, String category) {
		this.code = code;
		this.kind = kind;
		this.title = title;
		this.category = category;
	}
	/**
	 * The byte parameter is never read. Passing it selects this overload over the four-string one,
	 * and category keeps its empty default.
	 */
	Newspaper(String code, String kind, String title,  String description, byte unused) {
		this.code = code;
		this.kind = kind;
		this.title = title;	
		this.description = description;
	}
	/**
	 * These key strings are fixed literals, the same for all constants, and they read no
	 * constant's fields.
	 */
	public static String getNewsKey() {
		return "news";
	}
	public static String getTreeKey() {
		return "tree";
	}
	public static String getPageKey() {
		return "Page";
	}
	/**
	 * Codes are strings, not numbers: leading zeros as in "0007" matter, and some codes, such as
	 * "tvr" and "9198i", are not numeric at all.
	 */
	public final String code, title;
	final String kind;
	public final String getCode() {
		return code;
	}
	/**
	 * These two fields are mutable and package-private, unlike code and title. Each constant
	 * starts with "" for both, and its constructor overwrites exactly one of them.
	 */
	String description = "";
	String category = "";
	/**
	 * Seven labels in a fixed order, the same texts passed as category to the press entries, as
	 * "Régionale" is for OUESTFRANCE, and the accents are part of the value.
	 */
	public static final String  categoryNames[] = {"Nationale", "Régionale", "Féminin, santé, loisir", "Sport", "Spécialisée", "Economique", "Internationale"};				
}
