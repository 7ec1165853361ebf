/*
 * Enumerates page entries for audio book sellers and shops, plus six tables of rayon addresses.
 * Entry constants pass through a chain of constructors that fills code, path, url and title and
 * leaves both arrays null. RAYONS_ constants use the other constructor, which fills the arrays and
 * leaves every string empty. A caller tells the two kinds apart by whether pairs is null.
 */
package unnamed;

/**
 * Shops and audio book sellers, with the rayon tables their tree and rayon pages read. path and url
 * give the page code too (url is the shop's name for TOUPARGEL, whose catalog shows
 * it). The site argument names the shop. A RAYONS_ table holds address/label pairs: address at an
 * even index, label at the next, in the rayon order the pages number them.
 */
public enum Category {
	/**
	 * Two-argument entries get the Amazon address as site; "amz" gives code, path and url all
	 * "amz".
	 */
	AMAZON("amz", "Amazon, rechercher un livre audio"),
	AMAZON_DETAIL("amzd", "Amazon, la fiche du livre"),
	/**
	 * Three-argument entries copy their code into url: "aubt" gives code, path and url "aubt".
	 */
	AUDIBLE_TREE("aubt", "Audible, les rayons", "https://www.audible.fr"),
	AUDIBLE_RAYON("aubr", "Audible", "https://www.audible.fr"),
	AUDIBLE_RAYON_DETAIL("aubrd", "Audible, la fiche du livre", "https://www.audible.fr"),
	AUDIBLE_RECHERCHE("aubs", "Audible, rechercher un livre audio", "https://www.audible.fr"),
	AUDIOLIB_TREE("adlt", "Audiolib, les rayons", "https://www.audiolib.fr"),
	AUDIOLIB_RAYON("adlr", "Audiolib", "https://www.audiolib.fr"),
	AUDIOLIB_RAYON_DETAIL("adlrd", "Audiolib, la fiche du livre", "https://www.audiolib.fr"),
	FNAC_TREE("fnt", "Fnac, les livres audio", "https://livre.fnac.com"),
	FNAC_RAYON("fnr", "Fnac, livres audio", "https://livre.fnac.com"),
	FNAC_RAYON_DETAIL("fnrd", "Fnac, la fiche du livre", "https://livre.fnac.com"),
	PICARD("pic", "Picard surgelés", "https://www.picard.fr"),
	PICARDTREE("pict", "Picard, les rayons", "https://www.picard.fr"),
	PICARD_PRODUIT("picp", "Picard, les produits", "https://www.picard.fr"),
	PICARD_PRODUITDETAIL("picpd", "Picard, la fiche du produit", "https://www.picard.fr"),
	PICARD_RECHERCHE("pics", "Picard, rechercher un produit", "https://www.picard.fr"),
	PICARD_RECHERCHE_DETAIL("picsd", "Picard, la fiche du produit", "https://www.picard.fr"),
	THIRIETTREE("thit", "Thiriet, les rayons", "https://www.thiriet.com"),
	THIRIET_RAYON("thir", "Thiriet surgelés", "https://www.thiriet.com"),
	THIRIET_RAYON_DETAIL("third", "Thiriet, la fiche du produit", "https://www.thiriet.com"),
	/**
	 * The only four-argument entry: url becomes "Toupargel" instead of the code "tpg".
	 */
	TOUPARGEL("tpg", "Toupargel", "https://www.toupargel.fr", "Toupargel"),
	TOUPARGELTREE("tpgt", "Toupargel, les rayons", "https://www.toupargel.fr"),
	TOUPARGEL_PRODUIT("tpgp", "Toupargel, les produits", "https://www.toupargel.fr"),
	TOUPARGEL_PRODUITDETAIL("tpgpd", "Toupargel, la fiche du produit", "https://www.toupargel.fr"),
	/**
	 * Six pairs, twelve strings: pair i (from 0) has its address at index 2i and its label at
	 * 2i+1, here index 1 "Romans et nouvelles".
	 */
	RAYONS_FNAC(new String[] {
		"https://livre.fnac.com/n285/Livres-audio/Romans", "Romans et nouvelles",
		"https://livre.fnac.com/n285/Livres-audio/Policiers", "Policiers et thrillers",
		"https://livre.fnac.com/n285/Livres-audio/Jeunesse", "Livres audio jeunesse",
		"https://livre.fnac.com/n285/Livres-audio/Histoire", "Histoire et documents",
		"https://livre.fnac.com/n285/Livres-audio/Classiques", "Grands classiques",
		"https://livre.fnac.com/n285/Livres-audio/Bien-etre", "Bien-être et développement personnel"}),
	/**
	 * Six pairs; index 2 holds the "litterature" address, index 3 its label "Littérature".
	 */
	RAYONS_AUDIOLIB(new String[] {
		"https://www.audiolib.fr/nouveautes", "Nouveautés",
		"https://www.audiolib.fr/litterature", "Littérature",
		"https://www.audiolib.fr/policier-thriller", "Policier et thriller",
		"https://www.audiolib.fr/jeunesse", "Jeunesse",
		"https://www.audiolib.fr/documents-essais", "Documents et essais",
		"https://www.audiolib.fr/classiques", "Classiques"}),
	/**
	 * Seven pairs, fourteen strings; the last label, "Développement personnel", sits at index 13.
	 */
	RAYONS_AUDIBLE(new String[] {
		"https://www.audible.fr/cat/Romans", "Romans",
		"https://www.audible.fr/cat/Policiers-Thrillers", "Policiers et thrillers",
		"https://www.audible.fr/cat/Science-Fiction-Fantasy", "Science-fiction et fantasy",
		"https://www.audible.fr/cat/Histoire", "Histoire",
		"https://www.audible.fr/cat/Biographies-Memoires", "Biographies et mémoires",
		"https://www.audible.fr/cat/Enfants", "Enfants",
		"https://www.audible.fr/cat/Developpement-personnel", "Développement personnel"}),
	/**
	 * Ten pairs; the tenth, at indexes 18 and 19, is the "epicerie" address and "Épicerie".
	 */
	RAYONS_PICARD(new String[] {
		"https://www.picard.fr/rayons/a-table-le-soleil", "La sélection du moment",
		"https://www.picard.fr/rayons/legumes-et-fruits", "Légumes et fruits",
		"https://www.picard.fr/rayons/plats-cuisines", "Plats cuisinés",
		"https://www.picard.fr/rayons/aperitifs-et-traiteur", "Apéritifs et traiteur",
		"https://www.picard.fr/rayons/viandes-et-poissons", "Viandes et poissons",
		"https://www.picard.fr/rayons/cuisine-du-monde", "Cuisine du monde",
		"https://www.picard.fr/rayons/pizzas-et-tartes", "Pizzas et tartes",
		"https://www.picard.fr/rayons/glaces-et-sorbets", "Glaces et sorbets",
		"https://www.picard.fr/rayons/pains-et-patisseries", "Pains et pâtisseries",
		"https://www.picard.fr/rayons/epicerie", "Épicerie"}),
	/**
	 * Seven pairs; index 0 is the "glaces-et-desserts" address, index 1 its label.
	 */
	RAYONS_THIRIET(new String[] {
		"https://www.thiriet.com/glaces-et-desserts", "Glaces et desserts",
		"https://www.thiriet.com/aperitifs-et-entrees", "Apéritifs et entrées",
		"https://www.thiriet.com/viandes", "Viandes",
		"https://www.thiriet.com/poissons-et-fruits-de-mer", "Poissons et fruits de mer",
		"https://www.thiriet.com/plats-cuisines", "Plats cuisinés",
		"https://www.thiriet.com/legumes", "Légumes",
		"https://www.thiriet.com/pains-et-viennoiseries", "Pains et viennoiseries"}),
	/**
	 * Twenty-seven pairs, 54 strings; labels do not follow the address slugs ("Glaces" at index 1
	 * names the cones-et-cornets address at index 0), so pages must read the label, not derive it
	 * from the address.
	 */
	RAYONS_TOUPARGEL(new String[] {
		"https://www.toupargel.fr/C-40786-cones-et-cornets", "Glaces",
		"https://www.toupargel.fr/C-40700-legumes-surgeles-natures", "Légumes surgelés",
		"https://www.toupargel.fr/C-40719-viandes-charolaises", "Viandes surgelées",
		"https://www.toupargel.fr/C-40728-cabillaud-surgele", "Poissons surgelés",
		"https://www.toupargel.fr/C-40766-pizzas-surgelees", "Pizzas",
		"https://www.toupargel.fr/C-40740-plats-cuisines-surgeles-individuels", "Plats cuisinés",
		"https://www.toupargel.fr/C-40756-snacking-surgele", "Snacking",
		"https://www.toupargel.fr/C-40810-pains-surgeles", "Pains",
		"https://www.toupargel.fr/C-40805-patisseries-individuelles-surgelees", "Pâtisseries",
		"https://www.toupargel.fr/C-40694-surgeles-casher", "Alimentation spécifique",
		"https://www.toupargel.fr/C-46311-les-arrivages-de-la-semaine", "Légumes frais",
		"https://www.toupargel.fr/C-40623-fruits-et-legumes-du-marche", "Fruits frais",
		"https://www.toupargel.fr/C-46320-dattes-figues", "Fruits secs",
		"https://www.toupargel.fr/C-45588-viande-charolaise", "Boucherie",
		"https://www.toupargel.fr/C-40928-poulet", "Volailles",
		"https://www.toupargel.fr/C-40982-jambon-blanc", "Charcuterie",
		"https://www.toupargel.fr/C-41000-viennoiseries-salees", "Traiteur",
		"https://www.toupargel.fr/C-40963-fromages", "Fromages",
		"https://www.toupargel.fr/C-40967-yaourts-natures", "Produits laitiers",
		"https://www.toupargel.fr", "Épicerie salée",
		"https://www.toupargel.fr/C-41118-compotes-et-fruits-au-sirop", "Épicerie sucrée",
		"https://www.toupargel.fr/C-41077-cafes", "Petit déjeuner",
		"https://www.toupargel.fr/C-41423-jus-d-orange", "Boissons",
		"https://www.toupargel.fr/C-41166-vins-rouges", "Bières et vins",
		"https://www.toupargel.fr/C-41218-soins-du-visage", "Hygiène et beauté",
		"https://www.toupargel.fr/C-41189-entretien-linge", "Entretien de la maison",
		"https://www.toupargel.fr/C-40592-promotions-surgeles", "Promotions"});

	/**
	 * code and path always hold the same string; all four are empty for RAYONS_ entries.
	 */
	public final String code, path, url, title;
	/**
	 * pairs and parts refer to one array, so a write through one shows through the other; both are
	 * null for entries.
	 */
	public final String[] pairs, parts;

	/**
	 * Supplies the Amazon address as site, then delegates to the three-argument form.
	 */
	Category(String code, String title) {
		this(code, title, "https://www.amazon.fr");
	}

	/**
	 * Passes the code as url, so url equals code for every entry but TOUPARGEL.
	 */
	Category(String code, String title, String site) {
		this(code, title, site, code);
	}

	/**
	 * Sets the fields of every entry constant; the arrays stay null.
	 */
	Category(String code, String title, String site, String url) {
		this.code = this.path = code;
		this.url = url;
		this.title = title;
		this.pairs = this.parts = null;
	}

	/**
	 * All six tables share the empty code, path, url and title, so a lookup by those cannot tell
	 * them apart; the array is kept as given.
	 */
	Category(String[] pairs) {
		this.code = this.path = this.url = this.title = "";
		this.pairs = this.parts = pairs;
	}
}
