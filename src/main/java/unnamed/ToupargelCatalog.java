/*
 * Serves a fixed set of shop departments as a list page, built from in-memory tables of display
 * names and page URLs. The constructor fills the shared request and record settings.
 * applyArguments then reads a department index from the first argument, clamps it, labels the page
 * from Category.RAYONS_TOUPARGEL and picks the matching table from subCategories. searchList walks
 * that table two entries at a time, adds one item per pair tagged with the index, and renders the
 * page with a parent link. If applyArguments never runs, the page lists department 0 under the
 * constructor's value.
 */
package unnamed;

/**
 * Every table below is an instance field, so each instance keeps its own selection in category and
 * currentCategories.
 */
public final class ToupargelCatalog extends AbstractListPage {
    private static final long serialVersionUID = 1L;

    /**
     * Site root passed to urlFilter.register in the constructor; the item links do not use it,
     * since they come whole from the tables below.
     */
    private String base = "https://toupargel.fr";
    
    /**
     * Department index set by applyArguments; it stays 0 when no arguments are given, and
     * searchList appends it to every item link after a "!!" separator.
     */
    private int category = 0;
    
	/**
	 * Each table is a flat array of alternating display name and page URL, so even indexes hold
	 * names and odd indexes hold URLs. searchList reads i and i + 1 together, so every table must
	 * keep an even length, or the last read throws ArrayIndexOutOfBoundsException. This is index 0
	 * in subCategories and the default selection.
	 */
	private String[] icecream = 
	{
		"C\u00f4nes et cornets", "https://www.toupargel.fr/C-40786-cones-et-cornets",
		"Cr\u00e8mes glac\u00e9es et sorbets", "https://www.toupargel.fr/C-40788-cremes-glacees-et-sorbets",
		"Barres glac\u00e9es et snacking", "https://www.toupargel.fr/C-40787-barres-glacees-et-snacking",
		"B\u00e2tonnets", "https://www.toupargel.fr/C-40785-batonnets",
		"Glaces pour enfants", "https://www.toupargel.fr/C-40792-glaces-pour-enfants",
		"Desserts glac\u00e9s", "https://www.toupargel.fr/C-40791-desserts-glaces"
	};
	/**
	 * Index 1 in subCategories; seven pairs, so seven items.
	 */
	private String[] frozen_vegetables = 
	{
		"L\u00e9gumes natures surgel\u00e9s", "https://www.toupargel.fr/C-40700-legumes-surgeles-natures",
		"L\u00e9gumes cuisin\u00e9s surgel\u00e9s", "https://www.toupargel.fr/C-40702-legumes-cuisines-surgeles",
		"Frites surgel\u00e9es", "https://www.toupargel.fr/C-40701-frites-surgelees",
		"Pommes de terres surgel\u00e9es", "https://www.toupargel.fr/C-41334-pommes-de-terre-surgelees",
		"Soupes et potages surgel\u00e9es", "https://www.toupargel.fr/C-40752-soupes-et-potages-surgelees",
		"Herbes aromatiques surgel\u00e9es", "https://www.toupargel.fr/C-40705-herbes-aromatiques-surgelees",
		"Fruits surgel\u00e9s", "https://www.toupargel.fr/C-40704-fruits-surgeles"
	};
	/**
	 * Index 2; nine pairs.
	 */
	private String[] meat = 
	{
		"Viandes charolaises", "https://www.toupargel.fr/C-40719-viandes-charolaises",
		"Steaks hach\u00e9s surgel\u00e9s", "https://www.toupargel.fr/C-40711-steaks-haches-surgeles",
		"Volailles surgel\u00e9es", "https://www.toupargel.fr/C-41339-volailles-surgelees",
		"Boeuf surgel\u00e9", "https://www.toupargel.fr/C-40713-boeuf-surgele",
		"Porc surgel\u00e9", "https://www.toupargel.fr/C-40715-porc-surgele",
		"Veau surgel\u00e9", "https://www.toupargel.fr/C-40714-veau-surgele",
		"Agneau surgel\u00e9", "https://www.toupargel.fr/C-40716-agneau-surgele",
		"S\u00e9lection barbecue", "https://www.toupargel.fr/C-40720-viandes-surgelees-a-griller",
		"Sauces surgel\u00e9es viandes et volailles", "https://www.toupargel.fr/C-41341-sauces-surgelees-viandes-et-volailles"
	};
	/**
	 * Index 3, selected by the argument "3"; ten pairs, so searchList adds ten items.
	 */
	private String[] fish = 
	{
		"Cabillaud surgel\u00e9", "https://www.toupargel.fr/C-40728-cabillaud-surgele",
		"Colin surgel\u00e9", "https://www.toupargel.fr/C-40729-colin-surgele",
		"Saumon surgel\u00e9", "https://www.toupargel.fr/C-40727-saumon-surgele",
		"Merlu surgel\u00e9", "https://www.toupargel.fr/C-41342-merlu-surgele",
		"Autres poissons surgel\u00e9s", "https://www.toupargel.fr/C-40730-poissons-surgeles-a-cuisiner",
		"Coquilles et fruits de mer surgel\u00e9s", "https://www.toupargel.fr/C-40734-fruits-de-mer-surgeles",
		"Poissons pan\u00e9s et meuni\u00e8res surgel\u00e9s", "https://www.toupargel.fr/C-40725-poissons-panes-surgeles",
		"Moules surgel\u00e9es", "https://www.toupargel.fr/C-40733-moules-surgelees",
		"Grenouilles surgel\u00e9es", "https://www.toupargel.fr/C-41401-grenouilles-surgelees",
		"Crevettes et gambas surgel\u00e9es", "https://www.toupargel.fr/C-46186-crevettes-et-gambas-surgelees"
	};
	/**
	 * Index 4; one of the two shortest tables, with two pairs giving two items.
	 */
	private String[] pizza = 
	{
		"Pizzas surgel\u00e9es", "https://www.toupargel.fr/C-40766-pizzas-surgelees",
		"Tartes et quiches surgel\u00e9es", "https://www.toupargel.fr/C-40768-tartes-et-quiches-surgelees"
	};
	/**
	 * Index 5; four pairs.
	 */
	private String[] ready_meal = 
	{
		"Plats cuisin\u00e9s surgel\u00e9s individuels", "https://www.toupargel.fr/C-40740-plats-cuisines-surgeles-individuels",
		"Plats cuisin\u00e9s surgel\u00e9s \u00e0 partager", "https://www.toupargel.fr/C-40741-plats-cuisines-surgeles-a-partager",
		"Plats pour b\u00e9b\u00e9 surgel\u00e9s", "https://www.toupargel.fr/C-40746-plats-pour-bebe-surgeles",
		"Nutrisens plats mix\u00e9s", "https://www.toupargel.fr/C-40696-nutrisens-plats-mixes"
	};
	private String[] snacking = 
	{
		"Snacking surgel\u00e9", "https://www.toupargel.fr/C-40756-snacking-surgele",
		"Cr\u00eapes et galettes surgel\u00e9es", "https://www.toupargel.fr/C-40751-crepes-et-galettes-surgelees",
		"Feuillet\u00e9s et paniers surgel\u00e9s", "https://www.toupargel.fr/C-40750-feuilletes-et-paniers-surgeles",
		"Escargots surgel\u00e9s", "https://www.toupargel.fr/C-40757-escargots-surgeles",
		"Coquilles Saint-Jacques gratin\u00e9es surgel\u00e9es", "https://www.toupargel.fr/C-40758-coquilles-saint-jacques-surgelees",
		"Entr\u00e9es traiteur surgel\u00e9es", "https://www.toupargel.fr/C-46060-entrees-traiteur-surgelees",
		"Ap\u00e9ritifs surgel\u00e9s", "https://www.toupargel.fr/C-40783-aperitifs-surgeles"
	};
	private String[] bread =
	{
		"Pains surgel\u00e9s", "https://www.toupargel.fr/C-40810-pains-surgeles",
		"Viennoiseries surgel\u00e9es", "https://www.toupargel.fr/C-40811-viennoiseries-surgelees",
		"P\u00e2tes \u00e0 tarte et pizza surgel\u00e9es", "https://www.toupargel.fr/C-40814-pates-a-tarte-et-pizza-surgelees"
	};
	private String[] pastry = 
	{
		"P\u00e2tisseries individuelles surgel\u00e9es", "https://www.toupargel.fr/C-40805-patisseries-individuelles-surgelees",
		"Tartes et tartelettes surgel\u00e9es", "https://www.toupargel.fr/C-40801-tartes-et-tartelettes-surgelees",
		"Mignardises surgel\u00e9es", "https://www.toupargel.fr/C-40800-petits-fours-surgeles",
		"Desserts p\u00e2tissiers et entremets surgel\u00e9s", "https://www.toupargel.fr/C-40803-desserts-patissiers-et-entremets-surgeles",
		"Sauces et coulis surgel\u00e9s", "https://www.toupargel.fr/C-40806-sauces-et-coulis-surgeles",
		"Beurre surgel\u00e9", "https://www.toupargel.fr/C-41345-beurre-surgele"
	};
	private String[] dietary = 
	{
		"Surgel\u00e9s Casher", "https://www.toupargel.fr/C-40694-surgeles-casher",
		"Surgel\u00e9s Halal", "https://www.toupargel.fr/C-40693-surgeles-halal",
		"Surgel\u00e9s sans gluten", "https://www.toupargel.fr/C-41229-produits-sans-gluten",
		"Surgel\u00e9s sans lactose", "https://www.toupargel.fr/C-40692-surgeles-sans-lactose",
		"Surgel\u00e9s v\u00e9g\u00e9tariens", "https://www.toupargel.fr/C-40691-surgeles-vegetariens"
	};
	/**
	 * Index 10; eleven pairs, tied with premium_meat for the second longest after main_shop.
	 */
	private String[] fresh_vegetables =
	{
		"Les arrivages de la semaine", "https://www.toupargel.fr/C-46311-les-arrivages-de-la-semaine",
		"L\u00e9gumes verts", "https://www.toupargel.fr/C-46312-legumes-verts",
		"Tomates", "https://www.toupargel.fr/C-41407-tomates",
		"Endives - Salades", "https://www.toupargel.fr/C-40909-endives-salades",
		"Pommes de terre - Carottes", "https://www.toupargel.fr/C-41406-pommes-de-terre-carottes",
		"Concombre - Radis - Crudit\u00e9s", "https://www.toupargel.fr/C-46313-concombre-radis-crudites",
		"Champignons - Choux - Brocolis", "https://www.toupargel.fr/C-41408-champignons-choux-brocolis",
		"Aubergines - Courgettes - Poivrons", "https://www.toupargel.fr/C-46314-aubergines-courgettes-poivrons",
		"Autres l\u00e9gumes", "https://www.toupargel.fr/C-40908-autres-legumes",
		"Herbes aromatiques", "https://www.toupargel.fr/C-40911-herbes-aromatiques",
		"Oignons - Echalotes - Ails", "https://www.toupargel.fr/C-41410-oignons-echalotes-et-ails"
	};
	private String[] fresh_fruit =
	{
		"Les arrivages de la semaine", "https://www.toupargel.fr/C-40623-fruits-et-legumes-du-marche",
		"Pommes - Poires", "https://www.toupargel.fr/C-41347-pommes-poires",
		"Agrumes", "https://www.toupargel.fr/C-41350-agrumes",
		"Bananes - Kiwis - Fruits exotiques", "https://www.toupargel.fr/C-41349-bananes-kiwis-fruits-exotiques",
		"Raisins", "https://www.toupargel.fr/C-41352-raisins",
		"Autres fruits", "https://www.toupargel.fr/C-40913-autres-fruits",
		"Fruits pr\u00eats \u00e0 d\u00e9guster", "https://www.toupargel.fr/C-46316-fruits-prets-a-deguster"
	};
	private String[] dried_fruit = 
	{
		"Dattes - Figues", "https://www.toupargel.fr/C-46320-dattes-figues",
		"Pruneaux", "https://www.toupargel.fr/C-46323-pruneaux",
		"Amandes - Noisettes", "https://www.toupargel.fr/C-46321-amandes-noisettes",
		"Baies - Graines", "https://www.toupargel.fr/C-46322-baies-graines",
		"M\u00e9langes fruits secs", "https://www.toupargel.fr/C-46324-melanges-fruits-secs",
		"Autres fruits secs", "https://www.toupargel.fr/C-47749-autres-fruits-secs",
		"Aide \u00e0 la p\u00e2tisserie", "https://www.toupargel.fr/C-47751-aide-a-la-patisserie"
	};
	/**
	 * Index 13; eleven pairs.
	 */
	private String[] premium_meat =
	{
		"Viandes d'exception", "https://www.toupargel.fr/C-45588-viande-charolaise",
		"Viande bovine", "https://www.toupargel.fr/C-40919-viande-boeuf",
		"Porc", "https://www.toupargel.fr/C-40920-viande-porc",
		"Veau", "https://www.toupargel.fr/C-40922-viande-veau",
		"Agneau", "https://www.toupargel.fr/C-40923-viande-agneau",
		"Brochettes - Saucisses - Merguez", "https://www.toupargel.fr/C-40921-saucisses-et-merguez",
		"Viandes cuisin\u00e9es", "https://www.toupargel.fr/C-40925-viandes-cuisinees-et-marinees",
		"Plancha et fondue", "https://www.toupargel.fr/C-46329-viande-pour-plancha-fondue",
		"Abats", "https://www.toupargel.fr/C-46330-abats",
		"R\u00f4tis","https://www.toupargel.fr/C-46331-rotis",
		"Paupiettes","https://www.toupargel.fr/C-46332-paupiettes"
	};
	private String[] poultry = 
	{
		"Poulet", "https://www.toupargel.fr/C-40928-poulet",
		"Dinde", "https://www.toupargel.fr/C-40929-dinde",
		"Canard - Caille - Lapin", "https://www.toupargel.fr/C-40930-canard-caille-lapin",
		"Volailles cuisin\u00e9es", "https://www.toupargel.fr/C-40933-panes-et-nuggets"
	};
	private String[] food_shop =
	{
		"Jambons cuits", "https://www.toupargel.fr/C-40982-jambon-blanc",
		"Jambons crus", "https://www.toupargel.fr/C-41416-jambons-crus",
		"Chiffonnades", "https://www.toupargel.fr/C-41415-chiffonnades",
		"Saucissons - Chorizos - Rosettes", "https://www.toupargel.fr/C-40984-saucissons-chorizo-rosettes",
		"Boudins - Saucisses - Andouillettes", "https://www.toupargel.fr/C-40986-boudins-andouillettes",
		"P\u00e2t\u00e9s - Terrines - Rillettes", "https://www.toupargel.fr/C-40985-pates-terrines-et-rillettes",
		"Lardons - Poitrines", "https://www.toupargel.fr/C-40987-lardons-des-et-poitrine",
		"Charcuterie tranch\u00e9e", "https://www.toupargel.fr/C-40983-charcuterie-tranchee"
	};
	private String[] deli =
	{
		"Feuillet\u00e9s - Cr\u00eapes", "https://www.toupargel.fr/C-41000-viennoiseries-salees",
		"P\u00e2tes fraiches - Gnocchis - Quenelles", "https://www.toupargel.fr/C-40997-pates-fraiches-quenelles-et-gnocchis",
		"Pizzas - Quiches - Tartes", "https://www.toupargel.fr/C-40999-pizzas-tartes-et-quiches",
		"Plats cuisin\u00e9s", "https://www.toupargel.fr/C-40996-plats-cuisines-traiteur",
		"Salade traiteur", "https://www.toupargel.fr/C-40993-salades-composees-barquette",
		"Traiteur de la mer", "https://www.toupargel.fr/C-41011-produits-traiteur-de-la-mer"
	};
	private String[] cheese = 
	{
		"Fromages", "https://www.toupargel.fr/C-40963-fromages",
		"Fromages AOP et terroirs", "https://www.toupargel.fr/C-41526-fromages-aop-et-terroirs",
		"R\u00e2p\u00e9s", "https://www.toupargel.fr/C-40952-rapes",
		"Fromage ap\u00e9ritif - Cuisine", "https://www.toupargel.fr/C-40960-fromages-pour-cuisine-salades-et-aperitifs"
	};
	/**
	 * Index 18; nine pairs.
	 */
	private String[] dairy_product =
	{
		"Yaourts natures", "https://www.toupargel.fr/C-40967-yaourts-natures",
		"Yaourts aux fruits", "https://www.toupargel.fr/C-40964-yaourts-aux-fruits",
		"Fromages blancs", "https://www.toupargel.fr/C-40965-fromages-blancs",
		"Petits suisses - Faisselles", "https://www.toupargel.fr/C-40968-petits-suisses-faisselles",
		"Desserts", "https://www.toupargel.fr/C-40973-desserts",
		"P\u00e2tisseries fra\u00eeches", "https://www.toupargel.fr/C-41013-patisseries-fraiches",
		"Laits", "https://www.toupargel.fr/C-40948-laits",
		"Beurres - Margarines", "https://www.toupargel.fr/C-40949-beurres-margarines",
		"Cr\u00e8mes - Sauces", "https://www.toupargel.fr/C-40950-cremes-sauces"
	};
	/**
	 * Index 19; twelve pairs, the longest table.
	 */
	private String[] main_shop = 
	{
		"P\u00e2tes", "",
		"Riz", "",
		"Semoules - Bl\u00e9s - Pur\u00e9es", "",
		"L\u00e9gumes secs - C\u00e9r\u00e9ales", "",
		"Conserves - Bocaux", "",
		"Epices", "https://www.toupargel.fr/C-46297-epices",
		"Assaisonnements", "https://www.toupargel.fr/C-41051-assaisonnements-et-condiments",
		"Condiments", "https://www.toupargel.fr/C-41050-condiments",
		"Sauces pour p\u00e2tes et riz", "https://www.toupargel.fr/C-41027-sauces-pour-pates-et-riz",
		"Sauces - Ketchup - Moutardes", "https://www.toupargel.fr/C-41049-sauces-ketchup-moutardes",
		"Ap\u00e9ritifs", "https://www.toupargel.fr/C-41040-biscuits-aperitif-et-chips",
		"Potages - Soupes - Cro\u00fbtons", "https://www.toupargel.fr/C-41046-soupes-et-croutons"
	};
	private String[] cooking_food = 
	{
		"Compotes - Fruits au sirop", "https://www.toupargel.fr/C-41118-compotes-et-fruits-au-sirop",
		"Go\u00fbters - Biscuits", "https://www.toupargel.fr/C-41100-biscuits-gouter",
		"P\u00e2tisseries moelleuses", "https://www.toupargel.fr/C-41107-patisseries-moelleuses",
		"Farines", "https://www.toupargel.fr/C-41120-farines",
		"Sucres - Edulcorants", "https://www.toupargel.fr/C-41119-sucres-edulcorants",
		"Aide \u00e0 la p\u00e2tisserie", "https://www.toupargel.fr/C-41121-aide-a-la-patisserie",
		"Tablettes de chocolat", "https://www.toupargel.fr/C-41115-chocolat",
		"Confiseries", "https://www.toupargel.fr/C-41405-confiseries"
	};
	private String[] breakfast =
	{
		"Caf\u00e9s - Chicor\u00e9es - Cacao", "https://www.toupargel.fr/C-41077-cafes",
		"Th\u00e9s - Infusions", "https://www.toupargel.fr/C-41082-thes-infusions",
		"C\u00e9r\u00e9ales", "https://www.toupargel.fr/C-41085-cereales",
		"Confitures - Miels - P\u00e2tes \u00e0 tartiner", "https://www.toupargel.fr/C-41088-confitures-miels-pates-a-tartiner",
		"Biscottes - Pains grill\u00e9s - Galettes", "https://www.toupargel.fr/C-41084-biscottes-pains-grilles-galettes",
		"Pains - Viennoiseries", "https://www.toupargel.fr/C-41103-pains-viennoiseries"
	};
	private String[] drinks = 
	{
		"Jus d'orange", "https://www.toupargel.fr/C-41423-jus-d-orange",
		"Jus de fruits et l\u00e9gumes", "https://www.toupargel.fr/C-41154-jus-de-fruit-et-legumes",
		"Sirops", "https://www.toupargel.fr/C-41431-sirops",
		"Colas - Sodas", "https://www.toupargel.fr/C-41158-colas-et-boissons-gazeuses",
		"Boissons aromatis\u00e9es", "https://www.toupargel.fr/C-41161-boissons-aromatisees",
		"Eaux", "https://www.toupargel.fr/C-41145-eaux"
	};
	/**
	 * Index 23; eight pairs.
	 */
	private String[] beers_wines = 
	{
		"Vins rouges", "https://www.toupargel.fr/C-41166-vins-rouges",
		"Vins blancs", "https://www.toupargel.fr/C-41167-vins-blancs",
		"Vins ros\u00e9s", "https://www.toupargel.fr/C-41168-vins-roses",
		"BIB", "https://www.toupargel.fr/C-41169-cubi-bag-in-box-vin",
		"Champagnes - Vins p\u00e9tillants", "https://www.toupargel.fr/C-41173-champagnes-et-vins-petillants",
		"Bi\u00e8res sp\u00e9ciales", "https://www.toupargel.fr/C-42914-bieres-speciales",
		"Bi\u00e8res - Panach\u00e9s - Cidres", "https://www.toupargel.fr/C-41165-bieres-et-cidres",
		"Alcools", "https://www.toupargel.fr/C-41178-alcools"
	};
	private String[] toiletries = 
	{
		"Soins du visage", "https://www.toupargel.fr/C-41218-soins-du-visage",
		"Soins du corps et des cheveux", "https://www.toupargel.fr/C-41219-soins-du-corps-et-des-cheveux",
		"Soins dentaires", "https://www.toupargel.fr/C-41220-soins-dentaires",
		"Protections - Incontinence", "https://www.toupargel.fr/C-46198-protections-incontinence",
		"Hygi\u00e8ne f\u00e9minine", "https://www.toupargel.fr/C-41222-hygiene-feminine",
		"Papier toilette", "https://www.toupargel.fr/C-41215-papier-toilette",
		"Mouchoirs et cotons", "https://www.toupargel.fr/C-41216-mouchoirs-et-cotons",
		"Parapharmacie", "https://www.toupargel.fr/C-41217-parapharmacie",
		"B\u00e9b\u00e9", "https://www.toupargel.fr/C-41228-produits-bebe"
	};
	private String[] household = 
	{
		"Entretien linge", "https://www.toupargel.fr/C-41189-entretien-linge",
		"Entretien vaisselle", "https://www.toupargel.fr/C-41193-entretien-vaisselle",
		"Entretien maison", "https://www.toupargel.fr/C-41197-nettoyants-menagers",
		"Chat", "https://www.toupargel.fr/C-41207-alimentation-pour-chats",
		"Chien", "https://www.toupargel.fr/C-41209-alimentation-pour-chiens",
		"Autres animaux", "https://www.toupargel.fr/C-41210-nourriture-poissons-oiseaux-rongeurs"
	};
	/**
	 * Index 26, the last entry of subCategories and the highest index that can select a table.
	 */
	private String[] promotions = 
	{
		"Promotions surgel\u00e9s", "https://www.toupargel.fr/C-40592-promotions-surgeles",
		"Autres promotions", "https://www.toupargel.fr/C-47732-autres-promotions"
	};
	
	/**
	 * Table that searchList lists; it starts as icecream, so a page with no arguments shows
	 * department 0. This initializer can read icecream only because instance field initializers
	 * run in textual order and icecream is declared above.
	 */
	private String[] currentCategories = icecream;
	
    /**
     * Maps a department index to its table: position N here is department N, from icecream at 0 to
     * promotions at 26, 27 tables in all. It must stay below the arrays it references; if moved
     * above them it would capture nulls, and the cast in applyArguments would then yield null. It
     * is typed Object[], so applyArguments casts each entry back to String[].
     */
    private Object[] subCategories = 
    {
    	icecream, frozen_vegetables, meat, fish, pizza, ready_meal,
    	snacking, bread, pastry, dietary, fresh_vegetables, fresh_fruit,
    	dried_fruit, premium_meat, poultry, food_shop, deli, cheese,
    	dairy_product, main_shop, cooking_food, breakfast, drinks,
    	beers_wines, toiletries, household, promotions
    };

    /**
     * Sets the page title and product title, the list view and the default page value from
     * Category constants, and names the record after the same constants. applyArguments replaces
     * the default value whenever arguments are given.
     */
    public ToupargelCatalog() {
        requestConfig.title = Category.TOUPARGEL.title;
        requestConfig.productTitle = Category.TOUPARGEL_PRODUIT.title;
        // The view type is stored as the decimal string of the enum ordinal, so reordering the
        // ViewType constants changes the value sent.
        requestConfig.listType = String.valueOf(ViewType.LIST_CUSTOM.ordinal());
        requestConfig.value = Category.TOUPARGEL.url;
        record.name = Category.TOUPARGEL.code;
        record.derivedName = Category.TOUPARGEL_PRODUIT.code;
        // Registration happens once per instance, here in the constructor.
        urlFilter.register(base);
    }

    @Override
    public final void skipXml() {
        // Only a fixed message is stored; the list comes from the tables, and this method reads no
        // XML.
        noXmlMessage = "***** no xml is needed *****";
    }

    /**
     * Only args[0] is read here, though the whole array is still passed to super.applyArguments
     * afterwards. With null or empty args nothing changes, and the page keeps department 0 and the
     * constructor's value. Example: args[0] = "3" sets category 3, builds the value from pairs[7]
     * and selects fish. args[0] = "x" or "-2" falls back to 0, which uses pairs[1] and icecream.
     */
    @Override
    public final void applyArguments(final String[] args) {

        // Both checks are needed: a null array fails the first and an empty one fails the second,
        // so args[0] is read only when it exists.
        if (args != null && args.length != 0) {
        	String shop = Category.TOUPARGEL.url;
            try {
            	// Integer.valueOf throws NumberFormatException for text that is not a decimal int,
            	// including numbers beyond int range. The catch below maps any such value to 0.
            	category = Integer.valueOf(args[0]);
            	// each rayon takes two entries, so the valid indexes are 0 .. length / 2 - 1
            	if (category < 0 || category >= Category.RAYONS_TOUPARGEL.pairs.length / 2)
            		category = 0;
            } catch (NumberFormatException ignore) {
            	// A parse failure selects department 0 instead of ending the call, so
            	// super.applyArguments still runs.
            	category = 0;
            }
            // category << 1 equals category * 2, so (category << 1) + 1 is the odd slot of this
            // index's pair, and the clamp above keeps it inside pairs. For category 3 this reads
            // pairs[7], then appends " - " and the shop URL.
            requestConfig.value = Category.RAYONS_TOUPARGEL.pairs[(category << 1) + 1] + " - " + shop;

			// The clamp above bounds category by the length of RAYONS_TOUPARGEL.pairs, not by
			// subCategories, so this check keeps the lookup inside the 27 tables. An index valid
			// for pairs but 27 or more leaves currentCategories at its previous table.
			if (category < subCategories.length)
                currentCategories = (String[]) subCategories[category];
        }

        // Called last, once requestConfig.value and currentCategories already hold the chosen
        // department.
        super.applyArguments(args);
    }
    
    @Override
    public final boolean isEnabled() {
        // No argument or state is consulted; the page always reports itself enabled.
        return true;
    }
    
    /**
     * The query is not consulted: the result depends only on currentCategories and category.
     * Example: with category 4 the pizza table yields two items, the first named by its entry 0
     * and linked to entry 1 with "!!4" appended. The parent link is then set and the rendered page
     * is returned.
     */
    @Override
    public final String searchList(final String query) {
    	
        // run through base categories
        for (int i = 0; i < currentCategories.length; i+=2) {
            // i steps by 2, so currentCategories[i] is a display name and [i + 1] is its URL. The
            // link string is that URL, the "!!" separator and the department index.
            addItem(currentCategories[i], currentCategories[i + 1] + "!!" + category);
        }
        // The parent link is built from the commerce menu code, a slash and the tree URL, labelled
        // with the tree title.
        super.setParentLink(MenuCategory.COMMERCE.code + "/" + Category.TOUPARGELTREE.url, Category.TOUPARGELTREE.title);
        // Reads the page value through requestConfig.getValue(), together with the back-link URL
        // and label held in backLinkInfo.
        return renderWithLabels(requestConfig.getValue(), backLinkInfo.url, backLinkInfo.label);
    }

}
