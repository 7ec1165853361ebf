/*
 * Builds a browsable, numbered list of a grocery store's aisle links from fixed arrays of label
 * and URL pairs, with one array per aisle. applyArguments turns the first argument into an aisle
 * index, sets the page title from the Category.RAYONS_PICARD.pairs title table and selects the
 * matching array. searchList then lists that array and tags each link with the index. currentIndex
 * and currentEntries are the state these two methods share, so applyArguments must run before
 * searchList for any aisle other than the home one; until then index 0 and homeEntries are used.
 */
package unnamed;

/**
 * A final list page whose entries all come from the in-memory arrays below, so its content does
 * not depend on any fetched document.
 */
public final class PicardMenu extends AbstractListPage {
    private static final long serialVersionUID = 1L;

    /**
     * Registered with urlFilter in the constructor and not read anywhere else in this class; the
     * entry URLs use the www host, while this value has no www prefix.
     */
    private String baseUrl = "https://picard.fr";

    /**
     * Aisle index chosen by applyArguments, 0 by default. applyArguments keeps it at 0 or above
     * and below half the length of Category.RAYONS_PICARD.pairs, and searchList appends it to
     * every link after "!!".
     */
    private int currentIndex = 0;

    // Each entry array holds alternating label / URL pairs.
    private String[] homeEntries = new String[] {
        "La s\u00e9lection \u00e0 table le soleil",
        "https://www.picard.fr/rayons/a-table-le-soleil",
        "Les ap\u00e9ros des beaux jours",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs",

        "Nos nouveaut\u00e9s glac\u00e9es",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets",
        "DECOUVRIR NOS GLACES",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets",
    };

    /**
     * Aisle 1 in entryGroups: four pairs, listed as entries 1 to 4. Like every array here it must
     * have an even length, because searchList reads the URL at i + 1 after each label at i.
     */
    private String[] vegetableEntries = new String[] {
        "L\u00c9GUMES NATURE",
        "https://www.picard.fr/rayons/legumes-et-fruits/legumes-nature",
        "L\u00c9GUMES CUISIN\u00c9S",
        "https://www.picard.fr/rayons/legumes-et-fruits/legumes-cuisines",
        "POMMES DE TERRE, F\u00c9CULENTS",
        "https://www.picard.fr/rayons/legumes-et-fruits/pommes-de-terre-feculents",
        "FRUITS",
        "https://www.picard.fr/rayons/legumes-et-fruits/fruits",
    };

    /**
     * Aisle 2. The blank line only groups the source; the two sub-sections come out as one flat
     * list of 14 pairs, numbered 1 to 14, so the first snack entry is number 10.
     */
    private String[] readyMealEntries = new String[] {
        "Couscous, p\u00e2tes, risottos",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/couscous-pates-risottos",
        "Gratins, parmentiers, lasagnes",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/gratins-parmentiers-lasagnes",
        "Viandes, volailles cuisin\u00e9es",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/viandes-volailles-cuisinees",
        "Poissons, crustac\u00e9s cuisin\u00e9s",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/poissons-crustaces-cuisines",
        "Cr\u00eapes et galettes sal\u00e9es",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/crepes-et-galettes-salees",
        "Plats cuisin\u00e9s v\u00e9g\u00e9tariens",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/plats-cuisines-vegetariens",
        "Cuisine du monde",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/cuisine-du-monde",
        "Plats cuisin\u00e9s BIO et labellis\u00e9s",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines/plats-cuisines-bio-et-labellises",
        "TOUS LES PLATS CUISIN\u00c9S",
        "https://www.picard.fr/rayons/plats-cuisines/plats-cuisines",

        "S\u00e9lection d\u00e9jeuner",
        "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/selection-dejeuner",
        "Salades compos\u00e9es",
        "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/salades-composees",
        "Burgers, bagels",
        "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/burgers-bagels",
        "Snacks et salades BIO",
        "https://www.picard.fr/rayons/plats-cuisines/snacks-salades/snacks-et-salades-bio",
        "TOUS LES SNACKS, SALADES",
        "https://www.picard.fr/rayons/plats-cuisines/snacks-salades",
    };

    /**
     * Aisle 3: seven appetizer pairs followed by three caterer pairs, ten numbered entries in all.
     */
    private String[] appetizerEntries = new String[] {
        "Cakes, feuillet\u00e9s",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/cakes-feuilletes",
        "Mini-bouch\u00e9es",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/mini-bouchees",
        "Verrines, canap\u00e9s",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/verrines-canapes",
        "Pains surprises",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/pains-surprises",
        "Ap\u00e9ritifs exotiques",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/aperitifs-exotiques",
        "Gla\u00e7ons",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs/glacons",
        "TOUS LES AP\u00c9RITIFS",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/aperitifs",

        "Entr\u00e9es traiteur",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur/entrees-traiteur",
        "Cassolettes, coquilles et escargots",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur/cassolettes-coquilles-et-escargots",
        "TOUT LE TRAITEUR",
        "https://www.picard.fr/rayons/aperitifs-et-traiteur/traiteur",
    };

    /**
     * Aisle 4 and the longest group, with 33 pairs (9 + 8 + 9 + 7). The label "Sauces et
     * condiments" appears three times with different URLs; nothing keys on labels, so each copy
     * becomes its own numbered entry.
     */
    private String[] meatEntries = new String[] {
        "Boeuf",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes/boeuf",
        "Porc",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes/porc",
        "Veau",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes/veau",
        "Agneau",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes/agneau",
        "Gibier",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes/gibier",
        "Viandes cuisin\u00e9es",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes/viandes-cuisinees",
        "Viandes BIO et labellis\u00e9es",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes/viandes-bio-et-labellisees",
        "Sauces et condiments",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes/sauces-et-condiments",
        "TOUTES LES VIANDES",
        "https://www.picard.fr/rayons/viandes-et-poissons/viandes",

        "Poulet, dinde, pintade",
        "https://www.picard.fr/rayons/viandes-et-poissons/volailles/poulet-dinde-pintade",
        "Canard",
        "https://www.picard.fr/rayons/viandes-et-poissons/volailles/canard",
        "Foies gras",
        "https://www.picard.fr/rayons/viandes-et-poissons/volailles/foies-gras",
        "Volailles pan\u00e9es",
        "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-panees",
        "Volailles cuisin\u00e9es",
        "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-cuisinees",
        "Volailles BIO et labellis\u00e9es",
        "https://www.picard.fr/rayons/viandes-et-poissons/volailles/volailles-bio-et-labellisees",
        "Viandes pour animaux",
        "https://www.picard.fr/rayons/viandes-et-poissons/volailles/viandes-pour-animaux",
        "TOUTES LES VOLAILLES",
        "https://www.picard.fr/rayons/viandes-et-poissons/volailles",

        "Cabillaud",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons/cabillaud",
        "Saumon et truite",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons/saumon-et-truite",
        "Colin",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons/colin",
        "Autres poissons nature",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons/autres-poissons-nature",
        "Poissons pan\u00e9s, meuni\u00e8res",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-panes-meunieres",
        "Poissons marin\u00e9s, fum\u00e9s",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-marines-fumes",
        "Poissons BIO et labellis\u00e9s",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons/poissons-bio-et-labellises",
        "Sauces et condiments",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons/sauces-et-condiments",
        "TOUS LES POISSONS",
        "https://www.picard.fr/rayons/viandes-et-poissons/poissons",

        "Crevettes, langoustes, autres crustac\u00e9s",
        "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/crevettes-langoustes-autres-crustaces",
        "Saint-Jacques",
        "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/saint-jacques",
        "Escargots, moules et autres mollusques",
        "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/escargots-moules-et-autres-mollusques",
        "M\u00e9langes de fruits de mer",
        "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/melanges-de-fruits-de-mer",
        "Mollusques et crustac\u00e9s cuisin\u00e9s",
        "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/mollusques-et-crustaces-cuisines",
        "Sauces et condiments",
        "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques/sauces-et-condiments",
        "TOUS LES FRUITS DE MER, MOLLUSQUES",
        "https://www.picard.fr/rayons/viandes-et-poissons/fruits-de-mer-mollusques",
    };

    /**
     * Aisle 5: eleven country pairs, then five dish-type pairs, 16 entries in all.
     */
    private String[] worldCuisineEntries = new String[] {
        "Tha\u00eflande",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/thailande",
        "Japon",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/japon",
        "Chine",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/chine",
        "Cor\u00e9e",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/coree",
        "Vietnam",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/vietnam",
        "Inde",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/inde",
        "M\u00e9diterran\u00e9e",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/mediterranee",
        "Liban",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/liban",
        "Antilles",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/antilles",
        "Mexique",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays/mexique",
        "TOUS LES PAYS",
        "https://www.picard.fr/rayons/cuisine-du-monde/pays",

        "Bouch\u00e9es, Brochettes",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/bouchees-brochettes",
        "Soupes",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/soupes",
        "Plats cuisin\u00e9s",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/plats-cuisines",
        "Desserts",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat/desserts",
        "TOUS LES TYPES DE PLAT",
        "https://www.picard.fr/rayons/cuisine-du-monde/types-de-plat",
    };

    /**
     * Aisle 6: six pizza pairs, then four tart pairs, ten entries in all.
     */
    private String[] pizzaEntries = new String[] {
        "Les classiques",
        "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-classiques",
        "Les cr\u00e9atives",
        "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-creatives",
        "Les BIO",
        "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-bio",
        "Les v\u00e9g\u00e9tariennes",
        "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/les-vegetariennes",
        "P\u00e2tes \u00e0 pizza",
        "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas/pates-a-pizza",
        "TOUTES LES PIZZAS",
        "https://www.picard.fr/rayons/pizzas-et-tartes/pizzas",

        "Quiches, tartes sal\u00e9es",
        "https://www.picard.fr/rayons/pizzas-et-tartes/tartes/quiches-tartes-salees",
        "Feuillet\u00e9s",
        "https://www.picard.fr/rayons/pizzas-et-tartes/tartes/feuilletes",
        "P\u00e2tes et pr\u00e9parations pour tarte",
        "https://www.picard.fr/rayons/pizzas-et-tartes/tartes/pates-et-preparations-pour-tarte",
        "TOUTES LES TARTES",
        "https://www.picard.fr/rayons/pizzas-et-tartes/tartes",
    };

    /**
     * Aisle 7: ten product-type pairs, then eight flavour pairs, 18 entries in all. Its first
     * pair's sub-path matches the last link in homeEntries.
     */
    private String[] iceCreamEntries = new String[] {
        "Cr\u00e8mes glac\u00e9es",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/cremes-glacees",
        "Sorbets",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/sorbets",
        "B\u00e2tonnets, barres glac\u00e9es",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/batonnets-barres-glacees",
        "C\u00f4nes",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/cones",
        "Glaces pour enfants",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-pour-enfants",
        "Glaces \u00e0 l'italienne",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-a-l-italienne",
        "Desserts glac\u00e9s",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/desserts-glaces",
        "Glaces et sorbets BIO",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-et-sorbets-bio",
        "Glaces v\u00e9g\u00e9tales",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/glaces-vegetales",
        "TOUTES LES GLACES, SORBETS",
        "https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets",

        "Chocolat, Noisette",
        "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/chocolat-noisette",
        "Vanille, Caramel",
        "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/vanille-caramel",
        "Caf\u00e9 et autres parfums gourmands",
        "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/cafe-et-autres-parfums-gourmands",
        "Fruits rouges",
        "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/fruits-rouges",
        "Fruits exotiques",
        "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/fruits-exotiques",
        "Agrumes",
        "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/agrumes",
        "Autres fruits",
        "https://www.picard.fr/rayons/glaces-et-sorbets/parfums/autres-fruits",
        "TOUS LES PARFUMS",
        "https://www.picard.fr/rayons/glaces-et-sorbets/parfums",
    };

    /**
     * Aisle 8: eight pastry pairs, five bread pairs and three dough pairs, 16 entries in all.
     */
    private String[] pastryEntries = new String[] {
        "Desserts p\u00e2tissiers",
        "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/desserts-patissiers",
        "P\u00e2tisseries snacking",
        "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/patisseries-snacking",
        "Cakes, moelleux",
        "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/cakes-moelleux",
        "Tartes, tartelettes",
        "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/tartes-tartelettes",
        "Macarons, mignardises",
        "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/macarons-mignardises",
        "Sp\u00e9cialit\u00e9s r\u00e9gionales",
        "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/specialites-regionales",
        "Cr\u00e8mes, coulis",
        "https://www.picard.fr/rayons/pains-et-patisseries/patisseries/cremes-coulis",
        "TOUTES LES P\u00c2TISSERIES",
        "https://www.picard.fr/rayons/pains-et-patisseries/patisseries",

        "Pains",
        "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pains",
        "Viennoiseries, brioches",
        "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/viennoiseries-brioches",
        "Pancakes, cr\u00eapes, gaufres",
        "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pancakes-crepes-gaufres",
        "Pains BIO",
        "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries/pains-bio",
        "TOUS LES PAINS, VIENNOISERIES",
        "https://www.picard.fr/rayons/pains-et-patisseries/pains-viennoiseries",

        "P\u00e2tes \u00e0 tarte",
        "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire/pates-a-tarte",
        "P\u00e2tes \u00e0 pizza",
        "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire/pates-a-pizza",
        "TOUTES LES P\u00c2TES \u00c0 CUIRE",
        "https://www.picard.fr/rayons/pains-et-patisseries/pates-a-cuire",
    };

    /**
     * Aisle 9 and the last group: four savoury pairs, five sweet pairs and two accessory pairs, 11
     * entries in all.
     */
    private String[] groceryEntries = new String[] {
        "G\u00e2teaux ap\u00e9ritif",
        "https://www.picard.fr/rayons/epicerie/epicerie-salee/gateaux-aperitif",
        "\u00c9picerie fine",
        "https://www.picard.fr/rayons/epicerie/epicerie-salee/epicerie-fine",
        "Condiments",
        "https://www.picard.fr/rayons/epicerie/epicerie-salee/condiments",
        "TOUTE L'\u00c9PICERIE SAL\u00c9E",
        "https://www.picard.fr/rayons/epicerie/epicerie-salee",

        "Biscuits",
        "https://www.picard.fr/rayons/epicerie/epicerie-sucree/biscuits",
        "Confiseries",
        "https://www.picard.fr/rayons/epicerie/epicerie-sucree/confiseries",
        "Confitures",
        "https://www.picard.fr/rayons/epicerie/epicerie-sucree/confitures",
        "Boissons sans alcool",
        "https://www.picard.fr/rayons/epicerie/epicerie-sucree/boissons-sans-alcool",
        "TOUTE L'\u00c9PICERIE SUCR\u00c9E",
        "https://www.picard.fr/rayons/epicerie/epicerie-sucree",

        "Glaci\u00e8res",
        "https://www.picard.fr/rayons/epicerie/accessoires/glacieres",
        "TOUS LES ACCESSOIRES",
        "https://www.picard.fr/rayons/epicerie/accessoires",
    };

    /**
     * Starts on the home group, so searchList still has entries when applyArguments was never
     * called or got null or empty arguments. Instance initializers run in declaration order, and
     * homeEntries is declared above this field, so it is already set here.
     */
    private String[] currentEntries = homeEntries;

    /**
     * Maps an aisle index to its array by position, from 0 (homeEntries) to 9 (groceryEntries). It
     * is declared after all ten arrays because its initializer reads them. applyArguments uses the
     * same index to pick the title from Category.RAYONS_PICARD.pairs, so the two orders are paired
     * only by position. The element type is Object, so applyArguments has to cast each element
     * back to String[].
     */
    private Object[] entryGroups = new Object[] {
        homeEntries,
        vegetableEntries,
        readyMealEntries,
        appetizerEntries,
        meatEntries,
        worldCuisineEntries,
        pizzaEntries,
        iceCreamEntries,
        pastryEntries,
        groceryEntries,
    };

    /**
     * Fills the shared record with this page's identity, its kind and a starting value of the
     * store title (Category.PICARD.title). That value stays in place until applyArguments gets a
     * non-empty argument array.
     */
    public PicardMenu() {
        record.setName(Category.PICARD.code);
        record.setDerivedName(Category.PICARD_PRODUIT.code);
        // Kind is stored as the decimal string of the enum constant's ordinal; if the constant
        // were third in ContentType, the value would be "2". Reordering that enum therefore
        // changes what is stored here.
        record.setKind(String.valueOf(ContentType.LIST_CUSTOM.ordinal()));
        record.setValue(Category.PICARD.title);
        // baseUrl is the only URL this class registers with urlFilter.
        urlFilter.register(baseUrl);
    }

    /**
     * The query argument is never read: the result is always the whole of currentEntries, in array
     * order.
     */
    @Override
    public final String searchList(String query) {
        // Counts pairs rather than array slots, so the numbering runs 1, 2, 3 while i runs 0, 2,
        // 4.
        int count = 0;
        // Steps two slots at a time: even slots hold labels and odd slots hold URLs. An odd-length
        // array would throw ArrayIndexOutOfBoundsException on its last label.
        for (int i = 0; i < currentEntries.length; i += 2) {
            // With currentIndex 1, the first call adds the text "1. LÉGUMES NATURE" and the link
            // ".../legumes-et-fruits/legumes-nature!!1". The pre-increment makes numbering start
            // at 1, and "!!" separates the URL from the aisle index.
            addEntry(++count + ". " + currentEntries[i], currentEntries[i + 1] + "!!" + currentIndex);
        }
        // The parent link points back to the aisle tree page. Its path is the commerce menu code,
        // a slash and the PICARDTREE code, and it is labelled with that tree's title.
        super.setParentLink(MenuCategory.COMMERCE.getCode() + "/"
                + Category.PICARDTREE.code, Category.PICARDTREE.title);
        // record's value is the title set by applyArguments, or the constructor's URL if no
        // arguments have been applied yet.
        return renderWithLabels(record.getValue(), params.getUrl(), params.getLabel());
    }

    /**
     * Stores a fixed placeholder, since every entry is built from the arrays in this class.
     */
    @Override
    public final void initXmlSource() {
        xmlSource = "***** no xml is needed *****";
    }

    /**
     * Selects the aisle and the page title from args[0]. Extra arguments are ignored here but
     * still passed to the superclass.
     */
    @Override
    public final void applyArguments(String[] args) {
        // Null or empty args leave currentIndex, currentEntries and the record value as they were;
        // the superclass call below still runs.
        if (args != null && args.length != 0) {
            String title = Category.PICARD.title;
            // Reset first, so that a parse failure or an out-of-range number falls back to aisle 0
            // instead of keeping a previous selection.
            currentIndex = 0;
            try {
                // Integer.valueOf throws NumberFormatException for text such as "abc", for "", for
                // a value outside the int range and for a null args[0]; the catch below maps each
                // of these to 0.
                currentIndex = Integer.valueOf(args[0]);
                // The upper bound is the number of title pairs, not entryGroups.length. If pairs
                // held 24 strings, the bound would be 12: "11" is kept, while "12" and "-1" become
                // 0.
                if (currentIndex < 0 || currentIndex >= Category.RAYONS_PICARD.pairs.length / 2) {
                    currentIndex = 0;
                }
            } catch (NumberFormatException e) {
                currentIndex = 0;
            }
            // (currentIndex << 1) + 1 is the odd, title slot of pair currentIndex; index 3 reads
            // slot 7. The value becomes "<aisle title> - <store title>", and searchList passes it
            // to renderWithLabels.
            record.setValue(Category.RAYONS_PICARD.pairs[(currentIndex << 1) + 1] + " - " + title);
            // The title table can allow more indexes than the 10 groups here. For index 10 or
            // more, only the title changes, and currentEntries keeps whichever group was selected
            // before.
            if (currentIndex < entryGroups.length) {
                currentEntries = (String[]) entryGroups[currentIndex];
            }
        }
        // Always called last, even for null or empty args, so the superclass sees the arguments
        // after this class's state has been updated.
        super.applyArguments(args);
    }

    /**
     * Unconditionally reports that refresh is supported; nothing in this class depends on the
     * value.
     */
    @Override
    public final boolean supportsRefresh() {
        return true;
    }

}
