/*
 * Shared static lookup data: a YouTube watch address, a flat code/label table, and French country
 * names paired with alpha-3 codes. The code table is built once, during class initialization, by
 * buildCodes walking the values() of each page registry in a fixed order and passing every code
 * and label to addCode. addCode filters, trims and deduplicates, appending accepted pairs to a
 * growing list that becomes the array. Because a duplicate keeps the first pair seen, the registry
 * order in buildCodes decides which label a shared code gets. countryPairs uses the same even/odd
 * layout as codes but is written out literally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the records and of PageFactory, holding the shared lookup tables.
 */
public class BaseRecord {

	/**
	 * Address a YouTube video id is appended to.
	 */
	public static final String baseUrl = "https://www.youtube.com/watch?v=";

	/**
	 * Code/label pairs of the pages, read by ContentLoader.lookupCode for the statistics: a code at
	 * an even index, the title of its page at the next. Each code is stored as lookupCode trims it
	 * (a trailing "d" or 0 to 4 dropped), once, the first registry naming it giving the label.
	 * Codes lookupCode answers without the table (4 or more characters starting with 0, 7, 8 or
	 * 9, the hidden "0x" codes among them) are left out. Built from the registries, at least 540
	 * entries.
	 */
	public static final String[] codes = buildCodes();

	/**
	 * Country names in French at even indexes, each followed by its ISO 3166 alpha-3 code, 250
	 * pairs. Kosovo has the code the country data source gives it.
	 */
	public static final String[] countryPairs = {
		"Aruba", "ABW",
		"Afghanistan", "AFG",
		"Angola", "AGO",
		"Anguilla", "AIA",
		"Åland, Îles", "ALA",
		"Albanie", "ALB",
		"Andorre", "AND",
		"Émirats arabes unis", "ARE",
		"Argentine", "ARG",
		"Arménie", "ARM",
		"Samoa américaines", "ASM",
		"Antarctique", "ATA",
		"Terres australes françaises", "ATF",
		"Antigua-et-Barbuda", "ATG",
		"Australie", "AUS",
		"Autriche", "AUT",
		"Azerbaïdjan", "AZE",
		"Burundi", "BDI",
		"Belgique", "BEL",
		"Bénin", "BEN",
		"Bonaire, Saint-Eustache et Saba", "BES",
		"Burkina Faso", "BFA",
		"Bangladesh", "BGD",
		"Bulgarie", "BGR",
		"Bahreïn", "BHR",
		"Bahamas", "BHS",
		"Bosnie-Herzégovine", "BIH",
		"Saint-Barthélemy", "BLM",
		"Bélarus", "BLR",
		"Belize", "BLZ",
		"Bermudes", "BMU",
		"Bolivie", "BOL",
		"Brésil", "BRA",
		"Barbade", "BRB",
		"Brunéi Darussalam", "BRN",
		"Bhoutan", "BTN",
		"île Bouvet", "BVT",
		"Botswana", "BWA",
		"République centrafricaine", "CAF",
		"Canada", "CAN",
		"Cocos (Keeling), Îles", "CCK",
		"Suisse", "CHE",
		"Chili", "CHL",
		"Chine", "CHN",
		"Côte d'Ivoire", "CIV",
		"Cameroun", "CMR",
		"République démocratique du Congo", "COD",
		"République du Congo", "COG",
		"îles Cook", "COK",
		"Colombie", "COL",
		"Comores", "COM",
		"Cap-Vert", "CPV",
		"Costa Rica", "CRI",
		"Cuba", "CUB",
		"Curaçao", "CUW",
		"Christmas, Île", "CXR",
		"îles Caïmans", "CYM",
		"Chypre", "CYP",
		"Tchéquie", "CZE",
		"Allemagne", "DEU",
		"Djibouti", "DJI",
		"Dominique", "DMA",
		"Danemark", "DNK",
		"République dominicaine", "DOM",
		"Algérie", "DZA",
		"Équateur", "ECU",
		"Égypte", "EGY",
		"Érythrée", "ERI",
		"Sahara occidental", "ESH",
		"Espagne", "ESP",
		"Estonie", "EST",
		"Éthiopie", "ETH",
		"Finlande", "FIN",
		"Fidji", "FJI",
		"Malouines, Îles (Falkland)", "FLK",
		"France", "FRA",
		"îles Féroé", "FRO",
		"Micronésie, États fédérés de", "FSM",
		"Gabon", "GAB",
		"Royaume-Uni", "GBR",
		"Géorgie", "GEO",
		"Guernesey", "GGY",
		"Ghana", "GHA",
		"Gibraltar", "GIB",
		"Guinée", "GIN",
		"Guadeloupe", "GLP",
		"Gambie", "GMB",
		"Guinée-Bissau", "GNB",
		"Guinée Équatoriale", "GNQ",
		"Grèce", "GRC",
		"Grenade", "GRD",
		"Groënland", "GRL",
		"Guatemala", "GTM",
		"Guyane française", "GUF",
		"Guam", "GUM",
		"Guyana", "GUY",
		"Hong Kong", "HKG",
		"îles Heard-et-MacDonald", "HMD",
		"Honduras", "HND",
		"Croatie", "HRV",
		"Haïti", "HTI",
		"Hongrie", "HUN",
		"Indonésie", "IDN",
		"Île de Man", "IMN",
		"Inde", "IND",
		"Territoire britannique de l'océan Indien", "IOT",
		"Irlande", "IRL",
		"Iran, République islamique d'", "IRN",
		"Irak", "IRQ",
		"Islande", "ISL",
		"Israël", "ISR",
		"Italie", "ITA",
		"Jamaïque", "JAM",
		"Jersey", "JEY",
		"Jordanie", "JOR",
		"Japon", "JPN",
		"Kazakhstan", "KAZ",
		"Kenya", "KEN",
		"Kirghizistan", "KGZ",
		"Cambodge", "KHM",
		"Kiribati", "KIR",
		"Saint-Christophe-et-Niévès", "KNA",
		"Corée du Sud", "KOR",
		"Koweït", "KWT",
		"Lao, République démocratique populaire", "LAO",
		"Liban", "LBN",
		"Libéria", "LBR",
		"Libye", "LBY",
		"Sainte-Lucie", "LCA",
		"Liechtenstein", "LIE",
		"Sri Lanka", "LKA",
		"Lesotho", "LSO",
		"Lituanie", "LTU",
		"Luxembourg", "LUX",
		"Lettonie", "LVA",
		"Macau", "MAC",
		"Saint-Martin (partie française)", "MAF",
		"Maroc", "MAR",
		"Monaco", "MCO",
		"Moldavie", "MDA",
		"Madagascar", "MDG",
		"Maldives", "MDV",
		"Mexique", "MEX",
		"Îles Marshall", "MHL",
		"Macédoine du Nord", "MKD",
		"Mali", "MLI",
		"Malte", "MLT",
		"Birmanie", "MMR",
		"Monténégro", "MNE",
		"Mongolie", "MNG",
		"Îles Mariannes du Nord", "MNP",
		"Mozambique", "MOZ",
		"Mauritanie", "MRT",
		"Montserrat", "MSR",
		"Martinique", "MTQ",
		"Maurice", "MUS",
		"Malawi", "MWI",
		"Malaisie", "MYS",
		"Mayotte", "MYT",
		"Namibie", "NAM",
		"Nouvelle-Calédonie", "NCL",
		"Niger", "NER",
		"île Norfolk", "NFK",
		"Nigeria", "NGA",
		"Nicaragua", "NIC",
		"Nioue", "NIU",
		"Pays-Bas", "NLD",
		"Norvège", "NOR",
		"Népal", "NPL",
		"Nauru", "NRU",
		"Nouvelle-Zélande", "NZL",
		"Oman", "OMN",
		"Pakistan", "PAK",
		"Panama", "PAN",
		"Îles Pitcairn", "PCN",
		"Pérou", "PER",
		"Philippines", "PHL",
		"Palaos", "PLW",
		"Papouasie-Nouvelle-Guinée", "PNG",
		"Pologne", "POL",
		"Porto Rico", "PRI",
		"Corée du Nord", "PRK",
		"Portugal", "PRT",
		"Paraguay", "PRY",
		"Palestine, État de", "PSE",
		"Polynésie française", "PYF",
		"Qatar", "QAT",
		"Réunion, Île de la", "REU",
		"Roumanie", "ROU",
		"Russie, Fédération de", "RUS",
		"Rwanda", "RWA",
		"Arabie saoudite", "SAU",
		"Soudan", "SDN",
		"Sénégal", "SEN",
		"Singapour", "SGP",
		"Géorgie du Sud et les îles Sandwich du Sud", "SGS",
		"Sainte-Hélène, Ascension et Tristan da Cunha", "SHN",
		"Svalbard et île Jan Mayen", "SJM",
		"Salomon, Îles", "SLB",
		"Sierra Leone", "SLE",
		"Salvador", "SLV",
		"Saint-Marin", "SMR",
		"Somalie", "SOM",
		"Saint-Pierre-et-Miquelon", "SPM",
		"Serbie", "SRB",
		"Soudan du Sud", "SSD",
		"Sao Tomé-et-Principe", "STP",
		"Surinam", "SUR",
		"Slovaquie", "SVK",
		"Slovénie", "SVN",
		"Suède", "SWE",
		"Eswatini", "SWZ",
		"Saint-Martin (partie néerlandaise)", "SXM",
		"Seychelles", "SYC",
		"Syrienne, République arabe", "SYR",
		"îles Turques-et-Caïques", "TCA",
		"Tchad", "TCD",
		"Togo", "TGO",
		"Thaïlande", "THA",
		"Tadjikistan", "TJK",
		"Tokelau", "TKL",
		"Turkménistan", "TKM",
		"Timor oriental", "TLS",
		"Tonga", "TON",
		"Trinité-et-Tobago", "TTO",
		"Tunisie", "TUN",
		"Türkiye", "TUR",
		"Tuvalu", "TUV",
		"Taïwan", "TWN",
		"Tanzanie", "TZA",
		"Ouganda", "UGA",
		"Ukraine", "UKR",
		"Îles mineures éloignées des États-Unis", "UMI",
		"Uruguay", "URY",
		"États-Unis", "USA",
		"Ouzbékistan", "UZB",
		"Saint-Siège (état de la cité du Vatican)", "VAT",
		"Saint-Vincent-et-les-Grenadines", "VCT",
		"Vénézuela", "VEN",
		"Îles Vierges britanniques", "VGB",
		"Îles Vierges, États-Unis", "VIR",
		"Viêt Nam", "VNM",
		"Vanuatu", "VUT",
		"Wallis et Futuna", "WLF",
		"Samoa", "WSM",
		"Yémen", "YEM",
		"Afrique du Sud", "ZAF",
		"Zambie", "ZMB",
		"Zimbabwe", "ZWE",
		"Kosovo", "UNK"
	};

	/**
	 * Runs once, from the static initializer of codes; a null code or label in any registry makes
	 * addCode throw NullPointerException, which fails the initialization of BaseRecord itself.
	 */
	private static String[] buildCodes() {
		// Flat list holding a code at each even index and its label at the following odd index;
		// addCode only ever appends both together, so the parity never shifts.
		List<String> t = new ArrayList<String>();
		// ArticleItem goes first, so its titles take precedence over any later registry whose code
		// trims to the same value.
		for (ArticleItem e : ArticleItem.values())
			addCode(t, e.code, e.title);
		// DetailType, DetailKind and SearchEngine name their label field value rather than title.
		for (DetailType e : DetailType.values())
			addCode(t, e.code, e.value);
		for (DetailKind e : DetailKind.values())
			addCode(t, e.code, e.value);
		for (Category e : Category.values())
			addCode(t, e.code, e.title);
		for (DeliveryMode e : DeliveryMode.values())
			addCode(t, e.code, e.title);
		// GroupEntry exposes its code through getCode() and its title as label.
		for (GroupEntry e : GroupEntry.values())
			addCode(t, e.getCode(), e.label);
		for (SourceType e : SourceType.values())
			addCode(t, e.code, e.title);
		for (CultureSite e : CultureSite.values())
			addCode(t, e.code, e.title);
		for (ServiceUrl e : ServiceUrl.values())
			addCode(t, e.code, e.title);
		for (PageId e : PageId.values())
			addCode(t, e.code, e.title);
		for (FeedLabel e : FeedLabel.values())
			addCode(t, e.code, e.title);
		for (SearchEngine e : SearchEngine.values())
			addCode(t, e.code, e.value);
		for (MarketSource e : MarketSource.values())
			addCode(t, e.code, e.title);
		// MedicineSite's code is read through getCode() rather than a field.
		for (MedicineSite e : MedicineSite.values())
			addCode(t, e.getCode(), e.title);
		for (ExternalService e : ExternalService.values())
			addCode(t, e.code, e.title);
		for (PageEntry e : PageEntry.values())
			addCode(t, e.code, e.title);
		for (SearchEntry e : SearchEntry.values())
			addCode(t, e.code, e.title);
		for (ServiceCode e : ServiceCode.values())
			addCode(t, e.code, e.title);
		// Newspaper codes come last, so a newspaper code that trims to an earlier page code is
		// dropped in favour of that page's label.
		for (Newspaper e : Newspaper.values())
			addCode(t, e.code, e.title);
		// The array holds twice as many strings as accepted codes; presizing it lets toArray fill
		// it directly.
		return t.toArray(new String[t.size()]);
	}

	/**
	 * Appends one code/label pair to t unless it is filtered out or already present; t must
	 * contain whole pairs only, as buildCodes ensures.
	 */
	private static void addCode(List<String> t, String code, String label) {
		// code.isEmpty() is tested first so that charAt(0) cannot fail. Because && binds tighter
		// than ||, the length test applies only together with the leading-character test: a
		// three-character code starting with 0 is still kept.
		if (code.isEmpty() || label.isEmpty() || "0789".indexOf(code.charAt(0)) != -1 && code.length() >= 4)
			return;
		// The code is non-empty at this point, so its last index is valid.
		char last = code.charAt(code.length() - 1);
		// Only one character is dropped: "pcadd" becomes "pcad" while "pcaddd" becomes "pcadd", so
		// PCADD and PCADD_DETAIL keep separate entries.
		if (last == 'd' || last >= '0' && last <= '4')
			code = code.substring(0, code.length() - 1);
		// Linear scan over even indexes only, ignoring case. Example: PCBANKLIST stores "pcbankl",
		// then PCBANKLIST_DETAIL's "pcbankld" trims to "pcbankl" and is skipped, so the first
		// title labels both. Likewise "pcreplayfcd" trims to "pcreplayfc" and yields to
		// REPLAY_FRANCECULTURE.
		for (int i = 0; i < t.size(); i += 2)
			if (t.get(i).equalsIgnoreCase(code))
				return;
		// Code then label, keeping the even/odd layout that the lookup relies on.
		t.add(code);
		t.add(label);
	}
}
