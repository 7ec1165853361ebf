/*
 * Builds the menu catalog as enum constants, each made through a chain of short constructors that
 * all end in the eleven-argument one. That constructor derives every public field from a few
 * arguments: the duplicated aliases (code and id, name and its three copies, tag and category,
 * kind and layout) and the form or tree settings. Section roots, newspaper entries, plain links,
 * links with a value, and form or tree entries each have their own entry constructor. Clients ask
 * an entry whether it is shown through its suffix letters and read its form fields through four
 * slot readers. The static createRecord turns the first entry with a given code into a TextRecord.
 */
package unnamed;

/**
 * The catalog behind the web and mobile menus: one root per section of the web home page (no
 * code, its SiteSection id as type), then the services of each section with the code their link
 * or form leads to. Fields, by the names their readers use:
 * <ul>
 * <li>code, id, subtitle: the page code ("" for a root), subtitle the web link to it, with the value
 * a listing page needs (a newspaper's or a feed's "code/blank", its list of pages, as its pages link
 * back to it; a library's menu, which lists its pages when it runs); type: the SiteSection id;</li>
 * <li>title: the title (for a newspaper, its Newspaper category); name, label, prefix,
 * fallbackPrefix: the text a menu shows;</li>
 * <li>tag, category: the mobile menu listing the entry ("c17" for the information entries, which
 * the web home page and the desktop report leave out);</li>
 * <li>kind, layout: "tree" for a page holding its sub-pages' address/label pairs (getPairs),
 * "" for a direct link; url: the noun a tree counts its entries with;</li>
 * <li>flag: the form kind ("1", "2", "3", "4", "eole", "vs", "gt"), summary the same, or the
 * newspaper category for the news entries; extra: the help text;</li>
 * <li>tagsPrimary, tagsSecondary: the labels and values of a form's lists (the languages of a "gt"
 * form), the first naming the list;</li>
 * <li>suffix: the clients showing the entry, "" for all, else letters among h (web), m (mobile)
 * and a (desktop).</li>
 * </ul>
 * Where a page is only reached through a hidden "0x" code, the entry uses that code unchanged.
 */
public enum Item {
	/**
	 * A section root: code, tag and suffix are empty, so subtitle is "" too and every client shows
	 * it; its type "0" is the section named by the following entries that take "0" as first
	 * argument.
	 */
	DALVEVO("0", "Le Dalvevo"),
	/**
	 * Five arguments make a direct link: the code is also id and subtitle, the title is also every
	 * menu label, and an empty last argument leaves suffix empty, so the web, mobile and desktop
	 * checks all return true.
	 */
	COPYRIGHT("0", "c17", PageEntry.COPYRIGHT.code, PageEntry.COPYRIGHT.title, ""),
	FLASH("0", "c17", PageEntry.FLASH.code, PageEntry.FLASH.title, ""),
	/**
	 * "ha" shows the entry on the web and in the desktop report but not to the mobile client,
	 * whose isVisible looks for the letter m.
	 */
	DOCWINDOWS("0", "c17", PageEntry.DOCWINDOWS.code, PageEntry.DOCWINDOWS.title, "ha"),
	TUTORIEL("0", "c17", PageEntry.TUTORIEL.code, PageEntry.TUTORIEL.title, ""),
	LOCALISATEURORG("0", "c17", PageEntry.LOCALISATEURORG.code, PageEntry.LOCALISATEURORG.title, ""),
	STATINFO("0", "c17", PageEntry.STATINFO.code, PageEntry.STATINFO.title, ""),
	STATFONDATION("0", "c17", PageEntry.STATFONDATION.code, PageEntry.STATFONDATION.title, ""),
	SONDAGE("0", "c17", PageEntry.SONDAGE.code, PageEntry.SONDAGE.title, ""),
	ENQUETE("0", "c17", PageEntry.ENQUETE.code, PageEntry.ENQUETE.title, ""),
	/**
	 * Suffix "m" alone: isVisible is true while isValid and hasChildren are false, so only the
	 * mobile menus list it.
	 */
	MOBILE_AIDE("0", "c17", PageEntry.MOBILE_AIDE.code, PageEntry.MOBILE_AIDE.title, "m"),
	/**
	 * Form kind "1" with one field: flag and summary both become "1", kind and layout stay "", and
	 * the help text goes to extra. The field "Nom de la source!!monde" is read whole by
	 * labelHead(0, mode) and as "Nom de la source" by labelHead(1, mode); labelMiddle, labelTail
	 * and detailHead give "" because there is only one field.
	 */
	SEARCH("0", "c17", SearchEntry.SEARCH.code, SearchEntry.SEARCH.title, "ha", "1",
			"<ul><li>Saisissez un mot ou une partie d'un mot du nom d'un journal, d'un podcast ou d'une source.</li></ul>",
			"Nom de la source!!monde"),
	/**
	 * Mobile counterpart of SEARCH with its own code, help and field; suffix "m" keeps it off the
	 * web page and out of the desktop report.
	 */
	MOBILE_SEARCH("0", "c17", SearchEntry.MOBILE_SEARCH.code, SearchEntry.MOBILE_SEARCH.title, "m", "1",
			"<ul><li>Saisissez un mot du nom d'un journal ou d'un podcast.</li></ul>", "Journal ou podcast!!monde"),
	/**
	 * Declaration order is the order values() returns, but a root's place in it does not decide
	 * which entries belong to it, since each entry carries its own section in type.
	 */
	NOUVEAUTES_SECTION("16", "Nouveautés"),
	NOUVEAUTES("16", "c17", PageEntry.NOUVEAUTES.code, PageEntry.NOUVEAUTES.title, ""),
	NOUVEAUTESWINDOWS("16", "c17", PageEntry.NOUVEAUTESWINDOWS.code, PageEntry.NOUVEAUTESWINDOWS.title, "ha"),
	TVSOIREE("16", "c17", ServiceCode.TVSOIREE.code, ServiceCode.TVSOIREE.title, ""),
	REPLAYFC("16", "c17", ServiceCode.FRANCECULTURE.code, ServiceCode.FRANCECULTURE.title, ""),
	AIDEGUIDAGE("16", "c17", ServiceCode.AIDEGUIDAGE.code, ServiceCode.AIDEGUIDAGE.title, ""),
	TRANSPORTINFO("16", "c17", ServiceCode.TRANSPORT.code, ServiceCode.TRANSPORT.title, ""),
	PRESSE("1", "Presse"),
	/**
	 * Newspaper entries: the section is "2" when the Newspaper's own code starts with "01", else
	 * "1"; the tag comes from Newspaper.getNewsKey() for every newspaper; the code given here is
	 * stored with the value "blank", so subtitle is that code plus "/blank"; label and name take
	 * the paper's title, while title and summary both take its category; suffix is empty and there
	 * is no form.
	 */
	N_AFP(Newspaper.AFP, "0xB9DBF214"),
	N_COURRIERPICARD(Newspaper.COURRIERPICARD, "0xB9DBFD16"),
	N_HUMANITE(Newspaper.HUMANITE, "0xB9DBFD13"),
	N_LEBIENPUBLIC(Newspaper.LEBIENPUBLIC, "0xB9DBF015"),
	N_PARISMATCH(Newspaper.PARISMATCH, "0xB9DBF014"),
	N_PELERIN(Newspaper.PELERIN, "0xB9DBF31F"),
	N_VALEURSACTUELLES(Newspaper.VALEURSACTUELLES, "0xB9DCFD14"),
	N_LACROIX(Newspaper.LACROIX, "0xB9DBFE1F"),
	N_FUTURA(Newspaper.FUTURA, "0xB9DBFE18"),
	N_LADEPECHE(Newspaper.LADEPECHE, "0xB9DBFE11"),
	N_LEQUIPE(Newspaper.LEQUIPE, "0xB9DBFE15"),
	N_LEDAUPHINE(Newspaper.LEDAUPHINE, "0xB9DBFE10"),
	N_LESECHOS(Newspaper.LESECHOS, "0xB9DBFE13"),
	N_LETELEGRAMME(Newspaper.LETELEGRAMME, "0xB9DBF116"),
	N_RUSTICA(Newspaper.RUSTICA, "0xB9DBF112"),
	N_LMI(Newspaper.LMI, "0xB9DBFD12"),
	N_SUDOUEST(Newspaper.SUDOUEST, "0xB9DBF115"),
	N_LEPARISIEN(Newspaper.LEPARISIEN, "0xB9DBF013"),
	N_CHARENTELIBRE(Newspaper.CHARENTELIBRE, "0xB9DBFD17"),
	N_LOBS(Newspaper.LOBS, "0xB9DBF010"),
	N_COURRIEROUEST(Newspaper.COURRIEROUEST, "0xB9DBF011"),
	N_COURRIERINTERNATIONAL(Newspaper.COURRIERINTERNATIONAL, "0xB9DBFD18"),
	N_MAG60MC(Newspaper.MAG60MC, "0xB9DBF213"),
	N_MAG30MILLIONSAMIS(Newspaper.MAG30MILLIONSAMIS, "0xB9DBF511"),
	N_FEMMEACTUELLE(Newspaper.FEMMEACTUELLE, "0xB9DBFE16"),
	N_HANDICAPFR(Newspaper.HANDICAPFR, "0xB9DBFF1F"),
	N_LEBERRY(Newspaper.LEBERRY, "0xB9DBFD15"),
	N_LEFIGARO(Newspaper.LEFIGARO, "0xB9DBFE17"),
	N_ELLE(Newspaper.ELLE, "0xB9DBFE14"),
	N_LEXPRESS(Newspaper.LEXPRESS, "0xB9DBF212"),
	N_VARMATIN(Newspaper.VARMATIN, "0xB9DBF215"),
	N_NICEMATIN(Newspaper.NICEMATIN, "0xB9DBF216"),
	N_VINGTMN(Newspaper.VINGTMN, "0xB9DBF218"),
	N_MARIECLAIRE(Newspaper.MARIECLAIRE, "0xB9DBFF14"),
	N_NOUVELLEREPUBLIQUE(Newspaper.NOUVELLEREPUBLIQUE, "0xB9DBF018"),
	N_LUNION(Newspaper.LUNION, "0xB9DBF310"),
	N_LESTREPUBLICAIN(Newspaper.LESTREPUBLICAIN, "0xB9DBF311"),
	N_PRESSEOCEAN(Newspaper.PRESSEOCEAN, "0xB9DBF312"),
	N_REPUBLIQUECENTRE(Newspaper.REPUBLIQUECENTRE, "0xB9DBF11F"),
	N_SCIENCEAVENIR(Newspaper.SCIENCEAVENIR, "0xB9DBF113"),
	N_LECHOREPUBLICAIN(Newspaper.LECHOREPUBLICAIN, "0xB9DBF313"),
	N_ZINFOS(Newspaper.ZINFOS, "0xB9DBF315"),
	N_TOPSANTE(Newspaper.TOPSANTE, "0xB9DBF118"),
	N_LAMONTAGNE(Newspaper.LAMONTAGNE, "0xB9DBFF18"),
	N_LINDEPENDANT(Newspaper.LINDEPENDANT, "0xB9DBFF11"),
	N_PRESSEDARMOR(Newspaper.PRESSEDARMOR, "0xB9DBF314"),
	N_DNA(Newspaper.DNA, "0xB9DBFE12"),
	N_LEMONDE(Newspaper.LEMONDE, "0xB9DBFF15"),
	N_OUESTFRANCE(Newspaper.OUESTFRANCE, "0xB9DBF012"),
	N_REPUBLICAINLORRAIN(Newspaper.REPUBLICAINLORRAIN, "0xB9DBF111"),
	N_TELERAMA(Newspaper.TELERAMA, "0xB9DBF117"),
	N_LENOUVELECONOMISTE(Newspaper.LENOUVELECONOMISTE, "0xB9DBF01F"),
	N_LEMONDEDIPLOMATIQUE(Newspaper.LEMONDEDIPLOMATIQUE, "0xB9DBFF16"),
	N_SLATE(Newspaper.SLATE, "0xB9DBF114"),
	N_REPUBLIQUEPYRENEES(Newspaper.REPUBLIQUEPYRENEES, "0xB9DBF110"),
	N_LEJDD(Newspaper.LEJDD, "0xB9DBFF12"),
	N_LAVOIXDUNORD(Newspaper.LAVOIXDUNORD, "0xB9DBF210"),
	N_LIBERATION(Newspaper.LIBERATION, "0xB9DBFF13"),
	N_LEMONITEUR(Newspaper.LEMONITEUR, "0xB9DBFF17"),
	N_LEPOINT(Newspaper.LEPOINT, "0xB9DBF016"),
	N_PIANISTE(Newspaper.PIANISTE, "0xB9DBFD11"),
	N_FRANCEFOOTBALL(Newspaper.FRANCEFOOTBALL, "0xB9DBF316"),
	N_LIRE(Newspaper.LIRE, "0xB9DBF317"),
	N_LAPROVENCE(Newspaper.LAPROVENCE, "0xB9DBF410"),
	N_CORSEMATIN(Newspaper.CORSEMATIN, "0xB9DBF411"),
	N_LEPERCHE(Newspaper.LEPERCHE, "0xB9DBF413"),
	N_COSMOPOLITAN(Newspaper.COSMOPOLITAN, "0xB9DBF415"),
	N_MACGENERATION(Newspaper.MACGENERATION, "0xB9DBF416"),
	N_IGENERATION(Newspaper.IGENERATION, "0xB9DBF417"),
	N_MIDILIBRE(Newspaper.MIDILIBRE, "0xB9DBF418"),
	N_LAMARNE(Newspaper.LAMARNE, "0xB9DBF51F"),
	N_REUTERS(Newspaper.REUTERS, "0xB9DBFD10"),
	N_RSS01NET(Newspaper.RSS01NET, "0xB9DBF510"),
	N_VOILESETVOILIERS(Newspaper.VOILESETVOILIERS, "0xB9DBF512"),
	N_PLEINEVIE(Newspaper.PLEINEVIE, "0xB9DBF513"),
	/**
	 * These pass the Newspaper's own code rather than a separate one, so code, id and subtitle
	 * follow the Newspaper constant.
	 */
	N_LEJSL(Newspaper.LEJSL, Newspaper.LEJSL.code),
	N_PARISZIGZAG(Newspaper.PARISZIGZAG, Newspaper.PARISZIGZAG.code),
	N_CAPITAL(Newspaper.CAPITAL, Newspaper.CAPITAL.code),
	N_CAMINTERESSE(Newspaper.CAMINTERESSE, Newspaper.CAMINTERESSE.code),
	N_CERVEAUPSYCHO(Newspaper.CERVEAUPSYCHO, Newspaper.CERVEAUPSYCHO.code),
	N_GALA(Newspaper.GALA, Newspaper.GALA.code),
	N_NOTRETEMPS(Newspaper.NOTRETEMPS, Newspaper.NOTRETEMPS.code),
	N_CHANNELNEWS(Newspaper.CHANNELNEWS, Newspaper.CHANNELNEWS.code),
	N_GOOGLEAFP(Newspaper.GOOGLEAFP, "0xB9DCFD1F"),
	N_THEGUARDIAN(Newspaper.THEGUARDIAN, "0xB9DCFD10"),
	N_LESOIR(Newspaper.LESOIR, "0xB9DCFD12"),
	N_WASHINGTONPOST(Newspaper.WASHINGTONPOST, "0xB9DCFD13"),
	N_LEDEVOIR(Newspaper.LEDEVOIR, "0xB9DCFD15"),
	N_PRESSECA(Newspaper.PRESSECA, "0xB9DCFD16"),
	N_AGENCESCIENCEPRESSE(Newspaper.AGENCESCIENCEPRESSE, "0xB9DCFD17"),
	/**
	 * Root "2": newspaper entries declared above get this type when their Newspaper code starts
	 * with "01", so its position after them has no effect on their section.
	 */
	PRESSEETRANGERE("2", "Presse étrangère"),
	VIEPRATIQUE("3", "Vie pratique"),
	/**
	 * Field "Ville!!Tours": labelHead(1, mode) gives "Ville", while createRecord passes on the
	 * whole text, placeholder included.
	 */
	METEOFRANCE("3", "Quotidien", DeliveryMode.METEOFRANCE.code, DeliveryMode.METEOFRANCE.title, "", "1",
			"<ul><li>Saisissez le nom de votre ville ou son code postal.</li></ul>", "Ville!!Tours"),
	METEO("3", "Quotidien", DeliveryMode.METEO_OPENWEATHER.code, DeliveryMode.METEO_OPENWEATHER.title, "", "1",
			"<ul><li>Saisissez le nom de votre commune.</li></ul>", "Commune!!Lyon"),
	/**
	 * Seven arguments with form "tree" and empty help: kind and layout become "tree", url becomes
	 * "rubrique", flag and summary stay "", and no fields are given, so all four field readers
	 * return "". "ha" keeps it off the mobile client, which gets TVTREEMOBILE, the same kind of
	 * entry with its own code and suffix "m".
	 */
	TVTREE("3", "Quotidien", DeliveryMode.TVTREE.code, DeliveryMode.TVTREE.title, "ha", "tree", ""),
	TVTREEMOBILE("3", "Quotidien", DeliveryMode.TVTREEMOBILE.code, DeliveryMode.TVTREEMOBILE.title, "m", "tree", ""),
	TVENCEMOMENT("3", "Quotidien", DeliveryMode.TVENCEMOMENT.code, DeliveryMode.TVENCEMOMENT.title, ""),
	CINEMA("3", "Quotidien", DeliveryMode.CINEMA_TREE.code, DeliveryMode.CINEMA_TREE.title, "", "tree", ""),
	HOROSCOPE("3", "Quotidien", DeliveryMode.HOROSCOPE.code, DeliveryMode.HOROSCOPE.title, "", "tree", ""),
	HOROSCOPECHINOIS("3", "Quotidien", DeliveryMode.HOROSCOPECHINOIS.code, DeliveryMode.HOROSCOPECHINOIS.title, "", "tree", ""),
	JOUR("3", "Quotidien", DeliveryMode.JOUR.code, DeliveryMode.JOUR.title, "", "tree", ""),
	/**
	 * SearchEngine constants give their text through value rather than title; either way it lands
	 * in label, name, prefix and title.
	 */
	QUELJOUR("3", "Quotidien", SearchEngine.QUELJOUR.code, SearchEngine.QUELJOUR.value, "", "1",
			"<ul><li>Saisissez une date sous la forme jour/mois/année.</li></ul>", "Date!!14/07/1789"),
	TIME("3", "Quotidien", SearchEngine.TIME.code, SearchEngine.TIME.value, ""),
	CALC("3", "Quotidien", SearchEngine.CALC.code, SearchEngine.CALC.value, "", "1",
			"<ul><li>Saisissez une opération, par exemple 12*(3+4) ou sqrt(2).</li></ul>", "Opération!!12*(3+4)"),
	COMMUNE("3", "Quotidien", SearchEngine.COMMUNE.code, SearchEngine.COMMUNE.value, "", "1",
			"<ul><li>Saisissez le nom d'une commune ou son code postal.</li></ul>", "Commune!!Orléans"),
	TARIFSPOSTAUX("3", "Quotidien", SearchEngine.TARIFSPOSTAUXTREE.code, SearchEngine.TARIFSPOSTAUXTREE.value, "", "tree", ""),
	TRANSPORT("4", "Transport"),
	PROXIMITE("4", "transport", ServiceUrl.PROXIMITE_MENU.code, ServiceUrl.PROXIMITE_MENU.title, "ha", "1",
			"<ul><li>Saisissez votre adresse : numéro, rue et ville.</li></ul>", "Adresse!!10 rue de Rivoli Paris"),
	/**
	 * Six arguments: "blank" is the value, so subtitle is the code followed by "/blank"; no form
	 * is given, so flag, kind and summary are empty. Suffix "m" makes this the mobile link, while
	 * PROXIMITE above, with suffix "ha", is the address form for the web and desktop clients.
	 */
	PROXIMITE_MOBILE("4", "transport", ServiceUrl.PROXIMITE_MENU_MOBILE.code, "blank", ServiceUrl.PROXIMITE_MENU_MOBILE.title, "m"),
	ALENTOURS("4", "transport", ServiceUrl.ALENTOURS.code, ServiceUrl.ALENTOURS.title, "", "1",
			"<ul><li>Saisissez une adresse.</li></ul>", "Adresse!!place Bellecour Lyon"),
	/**
	 * Form kind "4" with four fields, one per slot: labelHead reads "Départ!!Paris", labelMiddle
	 * "Arrivée!!Lyon", labelTail "Date!!2512!!number" and detailHead "Heure!!8!!number". A third
	 * part after a second "!!" gives the input type; variant 1 cuts at the first "!!", so
	 * detailHead(1, "a") gives "Heure".
	 */
	SNCFVOYAGES("4", "transport", ServiceUrl.SNCFVOYAGES.code, ServiceUrl.SNCFVOYAGES.title, "", "4",
			"<ul><li>Saisissez la gare de départ, la gare d'arrivée, la date (jjmm) et l'heure.</li></ul>",
			"Départ!!Paris", "Arrivée!!Lyon", "Date!!2512!!number", "Heure!!8!!number"),
	OD_SNCF_TRAJET("4", "transport", ServiceUrl.OD_SNCF_TRAJET.code, ServiceUrl.OD_SNCF_TRAJET.title, "", "4",
			"<ul><li>Saisissez la commune de départ, la commune d'arrivée, la date (jjmm) et l'heure (hh).</li></ul>",
			"Départ!!Tours", "Arrivée!!Nantes", "Date!!2512!!number", "Heure!!08!!number"),
	OD_SNCF_INSEE("4", "transport", ServiceUrl.OD_SNCF_INSEE.code, ServiceUrl.OD_SNCF_INSEE.title, "", "1",
			"<ul><li>Saisissez le nom d'une commune.</li></ul>", "Commune!!Blois"),
	DEUTSCHEBAHN("4", "transport", ServiceUrl.DEUTSCHEBAHN.code, ServiceUrl.DEUTSCHEBAHN.title, "", "4",
			"<ul><li>Saisissez la gare de départ, la gare d'arrivée, la date (jjmm) et l'heure (hh).</li></ul>",
			"Départ!!Strasbourg", "Arrivée!!Berlin", "Date!!2512!!number", "Heure!!08!!number"),
	BLABLACAR("4", "transport", ServiceUrl.BLABLACAR.code, ServiceUrl.BLABLACAR.title, "", "4",
			"<ul><li>Saisissez la ville de départ, la ville d'arrivée, la date (jjmm) et l'heure.</li></ul>",
			"Départ!!Lille", "Arrivée!!Paris", "Date!!2512!!number", "Heure!!8!!number"),
	ITINERAIRE("4", "transport", ServiceUrl.GOOGLEMAP_ITINERAIREV2.code, ServiceUrl.GOOGLEMAP_ITINERAIREV2.title, "", "2",
			"<ul><li>Saisissez l'adresse de départ et l'adresse d'arrivée.</li></ul>", "Départ!!gare de Lyon Paris", "Arrivée!!tour Eiffel Paris"),
	/**
	 * Form kind "3": labelTail reads "Mode!!0!!number", a numeric field whose accepted digits the
	 * help text lists; detailHead finds no fourth field and returns "".
	 */
	ITINERAIRE_PIETON("4", "transport", ServiceUrl.GOOGLEMAP_ITINERAIRE.code, ServiceUrl.GOOGLEMAP_ITINERAIRE.title, "", "3",
			"<ul><li>Saisissez l'adresse de départ, l'adresse d'arrivée et le mode : 0 à pied, 1 en voiture, 2 en transport en commun, "
					+ "3 en bus, 4 en métro, 5 en tram.</li></ul>",
			"Départ!!place de la Bastille Paris", "Arrivée!!place de la Nation Paris", "Mode!!0!!number"),
	/**
	 * A direct link for the mobile client only; with no form, all field readers return "".
	 */
	GEOLOCALISATION("4", "transport", ServiceUrl.GOOGLEMAPS_GEOLOCALISATION.code, ServiceUrl.GOOGLEMAPS_GEOLOCALISATION.title, "m"),
	ADRESSE("4", "transport", ServiceUrl.GOOGLEMAP_ADDRESS.code, ServiceUrl.GOOGLEMAP_ADDRESS.title, "", "1",
			"<ul><li>Saisissez la latitude et la longitude séparées par une virgule.</li></ul>", "Coordonnées!!48.8584,2.2945"),
	ADRESSEDATA("4", "transport", ServiceUrl.ADRESSEDATA.code, ServiceUrl.ADRESSEDATA.title, "", "1",
			"<ul><li>Saisissez une adresse.</li></ul>", "Adresse!!20 avenue de Ségur Paris"),
	METROCONNEXION("4", "transport", ServiceUrl.METROCONNEXION.code, ServiceUrl.METROCONNEXION.title, "", "2",
			"<ul><li>Saisissez la station de départ et la station d'arrivée.</li></ul>", "Départ!!Châtelet", "Arrivée!!Nation"),
	RUEDEPARIS("4", "transport", ServiceUrl.RUEDEPARIS.code, ServiceUrl.RUEDEPARIS.title, "", "1",
			"<ul><li>Saisissez le nom d'une rue de Paris.</li></ul>", "Rue!!rue de Rivoli"),
	BUSRATP("4", "transport", ServiceUrl.BUSRATP.code, ServiceUrl.BUSRATP.title, "", "1",
			"<ul><li>Saisissez le numéro d'une ligne de bus, ou A ou B pour le RER.</li></ul>", "Ligne!!38"),
	/**
	 * The title is written out here instead of read from CommerceSite, so label, name and title
	 * all carry this text.
	 */
	RATPTEMPSREEL("4", "transport", CommerceSite.RATPTEMPSREEL.code, "RATP, le temps réel", "m"),
	AIDEGUIDAGE_MENU("4", "transport", CommerceSite.AIDEGUIDAGE_MENU.code, CommerceSite.AIDEGUIDAGE_MENU.title, "m"),
	ANNONCES("4", "transport", CommerceSite.ANNONCES.code, CommerceSite.ANNONCES.title, "m"),
	PASSAGETREE("4", "transport", ServiceUrl.PASSAGETREE.code, ServiceUrl.PASSAGETREE.title, "", "tree", ""),
	KEOLISSTATION("4", "transport", ServiceUrl.KEOLISSTATION.code, ServiceUrl.KEOLISSTATION.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt.</li></ul>", "Arrêt!!Gare"),
	RTM("4", "transport", ServiceUrl.RTM.code, ServiceUrl.RTM.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt.</li></ul>", "Arrêt!!Vieux-Port"),
	/**
	 * The NET_ entries share the same help text and field and differ only in code and title, so a
	 * change to the prompt has to be made in each of them.
	 */
	NET_AIX("4", "transport", ServiceUrl.AIX.code, ServiceUrl.AIX.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_ANGERS("4", "transport", ServiceUrl.ANGERS.code, ServiceUrl.ANGERS.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_ANNECY("4", "transport", ServiceUrl.ANNECY.code, ServiceUrl.ANNECY.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_AVIGNON("4", "transport", ServiceUrl.AVIGNON.code, ServiceUrl.AVIGNON.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_BESANCON("4", "transport", ServiceUrl.BESANCON.code, ServiceUrl.BESANCON.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_BORDEAUX("4", "transport", ServiceUrl.BORDEAUX.code, ServiceUrl.BORDEAUX.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_CAEN("4", "transport", ServiceUrl.CAEN.code, ServiceUrl.CAEN.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_CHAMBERY("4", "transport", ServiceUrl.CHAMBERY.code, ServiceUrl.CHAMBERY.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_CHARTRES("4", "transport", ServiceUrl.CHARTRES.code, ServiceUrl.CHARTRES.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_DIJON("4", "transport", ServiceUrl.DIJON.code, ServiceUrl.DIJON.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_GRENOBLE("4", "transport", ServiceUrl.GRENOBLE.code, ServiceUrl.GRENOBLE.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_LAROCHELLE("4", "transport", ServiceUrl.LAROCHELLE.code, ServiceUrl.LAROCHELLE.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_LEMANS("4", "transport", ServiceUrl.LEMANS.code, ServiceUrl.LEMANS.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_LILLE("4", "transport", ServiceUrl.LILLE.code, ServiceUrl.LILLE.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_LORIENT("4", "transport", ServiceUrl.LORIENT.code, ServiceUrl.LORIENT.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_LYON("4", "transport", ServiceUrl.LYON.code, ServiceUrl.LYON.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_METZ("4", "transport", ServiceUrl.METZ.code, ServiceUrl.METZ.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_MONTPELLIER("4", "transport", ServiceUrl.MONTPELLIER.code, ServiceUrl.MONTPELLIER.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_NANCY("4", "transport", ServiceUrl.NANCY.code, ServiceUrl.NANCY.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_NANTES("4", "transport", ServiceUrl.NANTES.code, ServiceUrl.NANTES.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_NICE("4", "transport", ServiceUrl.NICE.code, ServiceUrl.NICE.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_NIMES("4", "transport", ServiceUrl.NIMES.code, ServiceUrl.NIMES.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_ORLEANS("4", "transport", ServiceUrl.ORLEANS.code, ServiceUrl.ORLEANS.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_QUIMPER("4", "transport", ServiceUrl.QUIMPER.code, ServiceUrl.QUIMPER.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_RATP("4", "transport", ServiceUrl.RATP.code, ServiceUrl.RATP.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_RENNES("4", "transport", ServiceUrl.Rennes.code, ServiceUrl.Rennes.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_SETE("4", "transport", ServiceUrl.SETE.code, ServiceUrl.SETE.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_STETIENNE("4", "transport", ServiceUrl.STETIENNE.code, ServiceUrl.STETIENNE.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_STRASBOURG("4", "transport", ServiceUrl.STRASBOURG.code, ServiceUrl.STRASBOURG.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_TIBUS("4", "transport", ServiceUrl.TIBUS.code, ServiceUrl.TIBUS.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_TOULON("4", "transport", ServiceUrl.TOULON.code, ServiceUrl.TOULON.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_TOULOUSE("4", "transport", ServiceUrl.TOULOUSE.code, ServiceUrl.TOULOUSE.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_TOURS("4", "transport", ServiceUrl.TOURS.code, ServiceUrl.TOURS.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_VANNES("4", "transport", ServiceUrl.VANNES.code, ServiceUrl.VANNES.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	NET_TRANSILIEN_IDF("4", "transport", ServiceUrl.TRANSILIEN_IDF.code, ServiceUrl.TRANSILIEN_IDF.title, "", "1",
			"<ul><li>Saisissez le nom d'un arrêt ou d'une station.</li></ul>", "Arrêt!!Gare"),
	ECONOMIE("5", "Économie, finance"),
	/**
	 * Finance entries are direct links with no form and an empty suffix, shown by every client.
	 */
	CAC40("5", "finance", MarketSource.CAC40.code, MarketSource.CAC40.title, ""),
	CAC("5", "finance", MarketSource.CAC.code, MarketSource.CAC.title, ""),
	INDICES("5", "finance", MarketSource.INDICES.code, MarketSource.INDICES.title, ""),
	SBF1("5", "finance", MarketSource.SBF1.code, MarketSource.SBF1.title, ""),
	SBF2("5", "finance", MarketSource.SBF2.code, MarketSource.SBF2.title, ""),
	SBF3("5", "finance", MarketSource.SBF3.code, MarketSource.SBF3.title, ""),
	OR("5", "finance", MarketSource.OR.code, MarketSource.OR.title, ""),
	/**
	 * One field holds both amount and currency: "Montant et devise!!100 USD" has no input type
	 * part, so variant 0 returns it with its placeholder and variant 1 returns "Montant et
	 * devise".
	 */
	MONEY("5", "finance", SearchEngine.MONEY.code, SearchEngine.MONEY.value, "", "1",
			"<ul><li>Saisissez un montant et une devise, par exemple 100 USD.</li></ul>", "Montant et devise!!100 USD"),
	FLUX("6", "Flux audio, musique, vidéo"),
	YOUTUBE("6", "rf", DetailKind.YOUTUBE.code, DetailKind.YOUTUBE.value, "", "1",
			"<ul><li>Saisissez les mots de votre recherche.</li></ul>", "Recherche!!concert"),
	YOUTUBE_CHANNEL("6", "rf", Newspaper.YOUTUBE_CHANNEL.code, Newspaper.YOUTUBE_CHANNEL.title, "", "tree", ""),
	YVANMONKA("6", "rf", Newspaper.YVANMONKA_CHANNEL.code, Newspaper.YVANMONKA_CHANNEL.title, "", "tree", ""),
	DAILYMOTION("6", "rf", DetailKind.DAILYMOTION.code, DetailKind.DAILYMOTION.value, "", "1",
			"<ul><li>Saisissez les mots de votre recherche.</li></ul>", "Recherche!!documentaire"),
	DEEZER("6", "rf", DetailKind.DEEZER.code, DetailKind.DEEZER.value, "", "1",
			"<ul><li>Saisissez un titre ou un artiste.</li></ul>", "Titre ou artiste!!Brassens"),
	INA("6", "rf", DetailKind.INA.code, DetailKind.INA.value, "", "1",
			"<ul><li>Saisissez les mots de votre recherche.</li></ul>", "Recherche!!de Gaulle"),
	PAROLES("6", "rf", DetailKind.PAROLESCHANSONS.code, DetailKind.PAROLESCHANSONS.value, "", "1",
			"<ul><li>Saisissez un titre de chanson.</li></ul>", "Chanson!!La Bohème"),
	SRR("6", "rf", DetailKind.SRR.code, DetailKind.SRR.value, ""),
	COMMERCE("7", "Commerce"),
	AMAZON("7", "Commerce", Category.AMAZON.code, Category.AMAZON.title, "", "1",
			"<ul><li>Saisissez un titre ou un auteur.</li></ul>", "Titre ou auteur!!Zola"),
	/**
	 * Six arguments with value "blank" and an empty suffix: subtitle is the code plus "/blank" and
	 * every client shows it, unlike the tree entries near it, whose subtitle is the bare code.
	 */
	AUDIBLE("7", "Commerce", Category.AUDIBLE_TREE.code, "blank", Category.AUDIBLE_TREE.title, ""),
	AUDIBLE_RECHERCHE("7", "Commerce", Category.AUDIBLE_RECHERCHE.code, Category.AUDIBLE_RECHERCHE.title, "", "1",
			"<ul><li>Saisissez un titre ou un auteur.</li></ul>", "Titre ou auteur!!Hugo"),
	AUDIOLIB("7", "Commerce", Category.AUDIOLIB_TREE.code, Category.AUDIOLIB_TREE.title, "", "tree", ""),
	FNAC("7", "Commerce", Category.FNAC_TREE.code, Category.FNAC_TREE.title, "", "tree", ""),
	PICARD("7", "Commerce", Category.PICARDTREE.code, Category.PICARDTREE.title, "", "tree", ""),
	PICARD_RECHERCHE("7", "Commerce", Category.PICARD_RECHERCHE.code, Category.PICARD_RECHERCHE.title, "", "1",
			"<ul><li>Saisissez le nom d'un produit.</li></ul>", "Produit!!glace vanille"),
	TOUPARGEL("7", "Commerce", Category.TOUPARGELTREE.code, Category.TOUPARGELTREE.title, "", "tree", ""),
	THIRIET("7", "Commerce", Category.THIRIETTREE.code, Category.THIRIETTREE.title, "", "tree", ""),
	SERVICE("8", "Services"),
	GOOGLESEARCH("8", "service", SearchEngine.GOOGLESEARCH.code, SearchEngine.GOOGLESEARCH.value, "", "1",
			"<ul><li>Saisissez les mots de votre recherche.</li></ul>", "Recherche!!Valentin Haüy"),
	BING("8", "service", SearchEngine.BING.code, SearchEngine.BING.value, "", "1",
			"<ul><li>Saisissez les mots de votre recherche.</li></ul>", "Recherche!!braille"),
	OCR("8", "service", SearchEngine.OCR.code, SearchEngine.OCR.value, "", "1",
			"<ul><li>Saisissez l'adresse d'une image.</li></ul>", "Adresse de l'image!!https://"),
	VIA("8", "service", ExternalService.VIA.code, ExternalService.VIA.title, "", "2",
			"<ul><li>Saisissez la ville de départ et la ville d'arrivée.</li></ul>", "Départ!!Bordeaux", "Arrivée!!Toulouse"),
	PROGACCESS("8", "service", SearchEngine.PROGACCESS.code, SearchEngine.PROGACCESS.value, ""),
	NVDA("8", "service", SearchEngine.NVDA.code, SearchEngine.NVDA.value, ""),
	PODCAST("9", "Podcasts, réécoute"),
	PCMENURADIO("9", "podcast", ArticleItem.PCMENURADIO.code, ArticleItem.PCMENURADIO.title, "", "tree", ""),
	PCMENUTV("9", "podcast", ArticleItem.PCMENUTV.code, ArticleItem.PCMENUTV.title, "", "tree", ""),
	PCMENUAUTRE("9", "podcast", ArticleItem.PCMENUAUTRE.code, ArticleItem.PCMENUAUTRE.title, "", "tree", ""),
	REPLAY_FRANCEINTER("9", "podcast", ArticleItem.REPLAY_FRANCEINTER.code, ArticleItem.REPLAY_FRANCEINTER.title, ""),
	REPLAY_FRANCECULTURE("9", "podcast", ArticleItem.REPLAY_FRANCECULTURE.code, ArticleItem.REPLAY_FRANCECULTURE.title, ""),
	/**
	 * The title is given as text rather than read from the Newspaper constant, so the entry's
	 * labels use this text; its tree settings are the same as TVTREE's.
	 */
	TVREPLAY("9", "podcast", Newspaper.TVREPLAY.code, "Télévision, les replays", "", "tree", ""),
	PCAR("9", "podcast", FeedLabel.PCAR.code, FeedLabel.PCAR.title, ""),
	PCCA("9", "podcast", FeedLabel.PCCA.code, FeedLabel.PCCA.title, ""),
	PCCAP("9", "podcast", ArticleItem.PCCAP.code, ArticleItem.PCCAP.title, ""),
	PCRUS("9", "podcast", ArticleItem.PCRUS.code, ArticleItem.PCRUS.title, ""),
	PCVFM("9", "podcast", ArticleItem.PCVFM.code, ArticleItem.PCVFM.title, ""),
	PCFO_REPLAY("9", "podcast", ArticleItem.PCFO_REPLAY.code, ArticleItem.PCFO_REPLAY.title, "", "1",
			"<ul><li>Saisissez le nom d'une émission.</li></ul>", "Émission!!journal"),
	PCSEARCH("9", "podcast", ArticleItem.PCSEARCH.code, ArticleItem.PCSEARCH.title, "", "1",
			"<ul><li>Saisissez le nom d'une émission ou d'une radio.</li></ul>", "Émission!!histoire"),
	PCBANK("9", "podcast", ArticleItem.PCBANK.code, ArticleItem.PCBANK.title, ""),
	PCUSERLIST("9", "podcast", ArticleItem.PCUSERLIST.code, ArticleItem.PCUSERLIST.title, ""),
	PCUSERENTRIES("9", "podcast", ArticleItem.PCUSERENTRIES.code, ArticleItem.PCUSERENTRIES.title, ""),
	SANTE("10", "Santé"),
	BPM("10", "service", PageId.BPM.code, PageId.BPM.title, "", "1",
			"<ul><li>Saisissez le nom d'un médicament.</li></ul>", "Médicament!!doliprane"),
	DOCTISSIMO("10", "service", MedicineSite.DOCTISSIMO.getCode(), MedicineSite.DOCTISSIMO.title, "", "1",
			"<ul><li>Saisissez le nom d'un médicament.</li></ul>", "Médicament!!aspirine"),
	COVID("10", "service", PageId.COVID.code, PageId.COVID.title, ""),
	LOISIR("11", "Loisirs, jeux, cuisine"),
	MARMITON("11", "Hobby", GroupEntry.MARMITON.getCode(), GroupEntry.MARMITON.label, "", "1",
			"<ul><li>Saisissez un plat ou un ingrédient.</li></ul>", "Recette!!tarte aux pommes"),
	MARMITONVIDEO("11", "Hobby", GroupEntry.MARMITONVIDEO.getCode(), GroupEntry.MARMITONVIDEO.label, "", "1",
			"<ul><li>Saisissez un plat ou un ingrédient.</li></ul>", "Recette!!crêpes"),
	/**
	 * The code is given as literal text with value "blank", so subtitle is that text followed by
	 * "/blank"; the label still comes from the Newspaper constant's title.
	 */
	MARMITONRSS("11", "Hobby", "0xB2DFF618", "blank", Newspaper.MARMITONRSS.title, ""),
	CUISINEAZ("11", "Hobby", GroupEntry.CUISINEAZ.getCode(), GroupEntry.CUISINEAZ.label, "", "1",
			"<ul><li>Saisissez un plat ou un ingrédient.</li></ul>", "Recette!!blanquette"),
	CUISINEAZ_TREE("11", "Hobby", GroupEntry.CUISINEAZ_TREE.getCode(), GroupEntry.CUISINEAZ_TREE.label, "", "tree", ""),
	THERMOMIX("11", "Hobby", GroupEntry.THERMOMIX.getCode(), GroupEntry.THERMOMIX.label, "", "1",
			"<ul><li>Saisissez un plat ou un ingrédient.</li></ul>", "Recette!!risotto"),
	FDJ("11", "Hobby", GroupEntry.FDJ.getCode(), GroupEntry.FDJ.label, ""),
	MOTSCROISES("11", "Hobby", SourceType.MOTSCROISES.code, SourceType.MOTSCROISES.title, "", "1",
			"<ul><li>Saisissez le mot en remplaçant les lettres inconnues par un point.</li></ul>", "Mot!!m.i.on"),
	OUVRAGE("12", "Ouvrages, livres audio"),
	/**
	 * The library entries link with "blank" and no form; searching them together goes through
	 * AUDIOTHEQUES below, whose one field takes a title or an author.
	 */
	EOLE("12", "ouvrage", DetailType.EOLE_MENU.code, "blank", DetailType.EOLE_MENU.value, ""),
	BSR("12", "ouvrage", DetailType.BSR_MENU.code, "blank", DetailType.BSR_MENU.value, ""),
	BNFA("12", "ouvrage", DetailType.BNFA_MENU.code, "blank", DetailType.BNFA_MENU.value, ""),
	VESINET("12", "ouvrage", DetailType.VESINET_MENU.code, "blank", DetailType.VESINET_MENU.value, ""),
	AUDIOTHEQUES("12", "ouvrage", DetailType.AUDIOTHEQUES.code, DetailType.AUDIOTHEQUES.value, "", "1",
			"<ul><li>Saisissez un titre ou un auteur, la recherche porte sur Eole, le Vésinet, la BSR et la BNFA.</li></ul>",
			"Titre ou auteur!!Maupassant"),
	LITTERATURE_AUDIO("12", "ouvrage", DetailType.LITTERATURE_AUDIO.code, DetailType.LITTERATURE_AUDIO.value, "", "1",
			"<ul><li>Saisissez un titre ou un auteur.</li></ul>", "Titre ou auteur!!Balzac"),
	CRITIQUELIVRE("12", "ouvrage", DetailType.CRITIQUELIVRE.code, DetailType.CRITIQUELIVRE.value, "", "1",
			"<ul><li>Saisissez un titre de livre.</li></ul>", "Titre!!Germinal"),
	ANNUAIRES("13", "Annuaires"),
	PAGESJAUNES("13", "Annuaire", FeedLabel.PAGESJAUNES.code, FeedLabel.PAGESJAUNES.title, "", "2",
			"<ul><li>Saisissez une activité ou un nom, puis une ville.</li></ul>", "Activité ou nom!!boulangerie", "Ville!!Rennes"),
	PAGESBLANCHES("13", "Annuaire", FeedLabel.PAGESBLANCHES.code, FeedLabel.PAGESBLANCHES.title, "", "2",
			"<ul><li>Saisissez un nom, puis une ville.</li></ul>", "Nom!!Martin", "Ville!!Nantes"),
	/**
	 * The third part of this field, "tel", is its input type; variant 0 keeps it, variant 1 leaves
	 * only "Numéro".
	 */
	INVERSE("13", "Annuaire", FeedLabel.INVERSE.code, FeedLabel.INVERSE.title, "", "1",
			"<ul><li>Saisissez un numéro de téléphone.</li></ul>", "Numéro!!0144491313!!tel"),
	PAR118712("13", "Annuaire", FeedLabel.PAR118712.code, FeedLabel.PAR118712.title, "", "2",
			"<ul><li>Saisissez un nom, puis une ville.</li></ul>", "Nom!!Durand", "Ville!!Lille"),
	PRO118712("13", "Annuaire", FeedLabel.PRO118712.code, FeedLabel.PRO118712.title, "", "2",
			"<ul><li>Saisissez une activité ou un nom, puis une ville.</li></ul>", "Activité ou nom!!pharmacie", "Ville!!Dijon"),
	PAR118218("13", "Annuaire", FeedLabel.PAR118218.code, FeedLabel.PAR118218.title, "", "2",
			"<ul><li>Saisissez un nom, puis une ville.</li></ul>", "Nom!!Bernard", "Ville!!Metz"),
	PRO118218("13", "Annuaire", FeedLabel.PRO118218.code, FeedLabel.PRO118218.title, "", "2",
			"<ul><li>Saisissez une activité ou un nom, puis une ville.</li></ul>", "Activité ou nom!!garage", "Ville!!Nancy"),
	NBUTILES("13", "Annuaire", FeedLabel.NBUTILES.code, FeedLabel.NBUTILES.title, ""),
	CULTURE("14", "Culture"),
	WIKIPEDIA("14", "culture", SourceType.WIKIPEDIA.code, SourceType.WIKIPEDIA.title, "", "1",
			"<ul><li>Saisissez le sujet de votre recherche.</li></ul>", "Sujet!!Louis Braille"),
	PAYS("14", "culture", SourceType.PAYS.code, SourceType.PAYS.title, "", "tree", ""),
	HISTOIRE("14", "culture", SourceType.HISTOIRETREE.code, SourceType.HISTOIRETREE.title, "", "tree", ""),
	COMPOSITEUR("14", "culture", SourceType.BIOGRAPHIE_COMPOSITEUR.code, SourceType.BIOGRAPHIE_COMPOSITEUR.title, ""),
	SAVANT("14", "culture", SourceType.BIOGRAPHIE_SAVANT.code, SourceType.BIOGRAPHIE_SAVANT.title, ""),
	ACCESCULTURE("14", "culture", SourceType.ACCESCULTURE.code, SourceType.ACCESCULTURE.title, "", "tree", ""),
	REVE("14", "culture", SourceType.REVE.code, SourceType.REVE.title, "", "1",
			"<ul><li>Saisissez un mot de votre rêve.</li></ul>", "Mot!!maison"),
	ALLOCINE("14", "culture", "0xB2DDF618", "blank", Newspaper.ALLOCINE.title, ""),
	LANGUE("15", "Langues, dictionnaires"),
	GOOGLETRANSLATE("15", "culture", ExternalService.GOOGLETRANSLATE.code, ExternalService.GOOGLETRANSLATE.title, "", "3",
			"<ul><li>Saisissez la langue du texte et celle de la traduction (fr, en, de, es...), puis le texte à traduire.</li></ul>",
			"Langue du texte!!fr", "Langue de la traduction!!en", "Texte!!bonjour"),
	/**
	 * Form kind "gt": flag and summary become "gt", and this is the only entry here for which the
	 * constructor fills tagsPrimary and tagsSecondary with the language lists. Its one field is
	 * the text, so labelMiddle returns ""; suffix "ha" limits it to web and desktop, while the
	 * form "3" entry above asks for both languages as typed fields and is shown everywhere.
	 */
	IGOOGLETRANSLATE("15", "culture", ExternalService.IGOOGLETRANSLATE.code, ExternalService.IGOOGLETRANSLATE.title, "ha", "gt",
			"<ul><li>Choisissez les langues puis saisissez le texte à traduire.</li></ul>", "Texte!!bonjour"),
	WORDREFERENCE_FR_EN("15", "culture", ExternalService.WORDREFERENCE_FR_EN.code, ExternalService.WORDREFERENCE_FR_EN.title, "", "1",
			"<ul><li>Saisissez un mot français.</li></ul>", "Mot!!maison"),
	WORDREFERENCE_EN_FR("15", "culture", ExternalService.WORDREFERENCE_EN_FR.code, ExternalService.WORDREFERENCE_EN_FR.title, "", "1",
			"<ul><li>Saisissez un mot anglais.</li></ul>", "Mot!!house"),
	WIKTIONNAIRE("15", "culture", SourceType.WIKTIONNAIRE.code, SourceType.WIKTIONNAIRE.title, "", "1",
			"<ul><li>Saisissez un mot.</li></ul>", "Mot!!aveugle"),
	SYNONYME("15", "culture", SourceType.SYNONYME.code, SourceType.SYNONYME.title, "", "1",
			"<ul><li>Saisissez un mot.</li></ul>", "Mot!!joli"),
	CONJUGAISON("15", "culture", SourceType.CONJUGAISON.code, SourceType.CONJUGAISON.title, "", "1",
			"<ul><li>Saisissez un verbe à l'infinitif.</li></ul>", "Verbe!!prendre"),
	REVERSO("15", "culture", SourceType.REVERSO.code, SourceType.REVERSO.title, "", "1",
			"<ul><li>Saisissez une expression à traduire.</li></ul>", "Expression!!au fur et à mesure"),
	SERVICEPUBLIC("19", "Services publics"),
	SERVICEPUBLIC_RSS("19", "servicepublic", Newspaper.SERVICEPUBLIC_RSS.code, Newspaper.SERVICEPUBLIC_RSS.title, "", "tree", ""),
	ANNUAIRE("19", "servicepublic", PageId.ANNUAIRE.code, PageId.ANNUAIRE.title, "", "2",
			"<ul><li>Saisissez le service cherché et sa commune.</li></ul>", "Service!!mairie", "Commune!!Caen"),
	LETTRE("19", "servicepublic", PageId.LETTRE.code, "blank", PageId.LETTRE.title, ""),
	/**
	 * Last entry, another "blank" link without form; a new constant goes before the semicolon, and
	 * where it is placed decides when createRecord's scan reaches it.
	 */
	CALENDRIER("19", "servicepublic", PageId.CS.code, "blank", PageId.CS.title, "");

	/**
	 * Each alias group is set in one statement by the master constructor, so for every entry code
	 * equals id, name equals label, prefix and fallbackPrefix, tag equals category, and kind
	 * equals layout; type is the section id, suffix the client letters, flag the form kind, and
	 * summary the form kind or a newspaper's category.
	 */
	public final String code, id, subtitle, type, title, name, label, prefix, fallbackPrefix, tag,
			category, kind, layout, url, flag, summary, extra, suffix;
	/**
	 * tagsPrimary and tagsSecondary are null except for a "gt" form; remarks and photos are null
	 * for every entry, so their readers always get null.
	 */
	public final String[] tagsPrimary, tagsSecondary, remarks = null, photos = null;
	/**
	 * The raw "label!!placeholder!!type" texts in slot order; an empty array for entries without a
	 * form, which makes every slot read as "".
	 */
	private final String[] fields;

	/**
	 * Section root: empty tag, code and value, the section name as both label and title, empty
	 * suffix and no form, so subtitle is "" and every client sees it.
	 */
	Item(String section, String title) {
		this(new String[0], section, "", "", "", title, title, "", "", "", "");
	}

	/**
	 * The section comes from the Newspaper's code, not from the code passed: a paper code starting
	 * with "01" gives "2", any other gives "1". The passed code only becomes code, id and the
	 * start of subtitle.
	 */
	Item(Newspaper paper, String code) {
		this(new String[0], paper.code.startsWith("01") ? "2" : "1", Newspaper.getNewsKey(), code, "blank", paper.title,
				paper.category, "", "", paper.category, "");
	}

	/**
	 * A direct link: the six-argument form with an empty value, so subtitle equals the code.
	 */
	Item(String section, String tag, String code, String title, String targets) {
		this(section, tag, code, "", title, targets);
	}

	/** A link opening with a value: "blank" for a list of pages, "0" for a list's first page. */
	Item(String section, String tag, String code, String value, String title, String targets) {
		// No form and no fields: flag, kind, layout, url and summary stay "", and the title fills
		// both label and title.
		this(new String[0], section, tag, code, value, title, title, targets, "", "", "");
	}

	/**
	 * A form or tree entry: for "tree" the summary passed is "", so only kind, layout and url mark
	 * it; any other kind is passed as both form and summary. Example: "2" gives flag "2", summary
	 * "2", kind ""; "tree" gives kind "tree", flag "", summary "", url "rubrique".
	 */
	Item(String section, String tag, String code, String title, String targets, String form, String help,
			String... fields) {
		this(fields, section, tag, code, "", title, title, targets, form, form.equals("tree") ? "" : form, help);
	}

	/**
	 * Every other constructor ends here, and all public fields are derived from these eleven
	 * values; label and title differ only for newspaper entries, whose title is the category.
	 */
	Item(String[] fields, String section, String tag, String code, String value, String label, String title,
			String targets, String form, String summary, String help) {
		this.type = section;
		this.tag = this.category = tag;
		this.code = this.id = code;
		// A code c with value "blank" gives subtitle "c/blank"; an empty value leaves subtitle
		// equal to the code.
		this.subtitle = value.isEmpty() ? code : code + "/" + value;
		this.name = this.label = this.prefix = this.fallbackPrefix = label;
		this.title = title;
		this.suffix = targets;
		// Only "tree" sets kind, layout and url, and a tree clears flag, so no entry has both a
		// form kind and a tree layout.
		boolean tree = form.equals("tree");
		this.kind = this.layout = tree ? form : "";
		this.url = tree ? "rubrique" : "";
		this.flag = tree ? "" : form;
		this.summary = summary;
		this.extra = help;
		this.fields = fields;
		// A "gt" form gets two parallel arrays of twelve: index 0 names the list and each later
		// index pairs a label with its value, from Français with fr to Japonais with ja; any other
		// form leaves both null.
		boolean languages = form.equals("gt");
		this.tagsPrimary = languages ? new String[] { "Langue", "Français", "Anglais", "Allemand", "Espagnol", "Italien",
				"Portugais", "Néerlandais", "Russe", "Arabe", "Chinois", "Japonais" } : null;
		this.tagsSecondary = languages ? new String[] { "langue", "fr", "en", "de", "es", "it", "pt", "nl", "ru", "ar",
				"zh-CN", "ja" } : null;
	}

	/**
	 * Shown by the web version.
	 */
	public final boolean isValid() {
		// An entry with suffix "ha" or an empty suffix is valid; one with suffix "m" is not.
		return shownBy('h');
	}

	/**
	 * Shown by the mobile client: listed in the mobile menus, resolved by the mobile navigation, its
	 * form served to the mobile client.
	 */
	public final boolean isVisible() {
		return shownBy('m');
	}




	/**
	 * Listed in the desktop client's catalog report.
	 */
	public final boolean hasChildren() {
		return shownBy('a');
	}

	/**
	 * An empty suffix matches every client; otherwise the letter only has to appear somewhere, so
	 * "ha" and "ah" mean the same.
	 */
	private boolean shownBy(char client) {
		return suffix.isEmpty() || suffix.indexOf(client) != -1;
	}

	/**
	 * Form field texts. Each field is "label!!placeholder!!input type"; variant 0 gives the whole
	 * field, variant 1 its label only. Mode "a" (plain text) leaves it as is, "h" and "m" escape
	 * the ampersands for HTML and XML.
	 */
	public final String labelHead(int variant, String mode) {
		// Slots 0 to 3 are read by labelHead, labelMiddle, labelTail and detailHead in that order,
		// all through field.
		return field(0, variant, mode);
	}

	public final String labelMiddle(int variant, String mode) {
		return field(1, variant, mode);
	}

	public final String labelTail(int variant, String mode) {
		return field(2, variant, mode);
	}

	public final String detailHead(int variant, String mode) {
		return field(3, variant, mode);
	}




	private String field(int slot, int variant, String mode) {
		// A slot past the entry's fields gives "", so a one-field form returns "" from the other
		// three readers.
		String s = slot < fields.length ? fields[slot] : "";
		int cut = s.indexOf("!!");
		// Variant 0, and any field without "!!", keep the whole text; a positive variant cuts at
		// the first "!!", so "Date!!2512!!number" gives "Date".
		if (variant > 0 && cut != -1)
			s = s.substring(0, cut);
		// Any mode but "a" escapes, "" and unknown letters included; only & is replaced, so "a&b"
		// becomes "a&amp;b" and every other character passes unchanged.
		return mode.equals("a") ? s : s.replace("&", "&amp;");
	}

	/**
	 * The form record of the first entry with this code, its field texts in the given mode ("h"
	 * when empty); null when no entry has the code.
	 */
	public static TextRecord createRecord(String code, String mode) {
		// An empty mode falls back to "h", so the record's field texts then have their ampersands
		// escaped.
		String m = mode.isEmpty() ? "h" : mode;
		// Scans in declaration order and stops at the first match, so a duplicated code resolves
		// to the earlier entry, and code "" matches the first section root. The record gets whole
		// fields (variant 0), placeholders and input types included.
		for (Item i : values())
			if (i.code.equals(code))
				return new TextRecord(i.code, i.label, i.category, i.code, i.labelHead(0, m), i.labelMiddle(0, m),
						i.labelTail(0, m), i.detailHead(0, m), i.summary, i.tagsPrimary, i.tagsSecondary, i.extra,
						i.layout, i.type, i.url);
		// An unknown code gives null, which callers have to check.
		return null;
	}
}
