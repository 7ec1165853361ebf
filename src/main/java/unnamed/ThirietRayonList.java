package unnamed;

import java.io.Serializable;

/**
 * Lecture des produits d´un rayon Thiriet.
 * 
 * params : numéro du rayon
 */
public final class ThirietRayonList extends AbstractListPage implements Serializable {
	private static final long serialVersionUID = 1L;
	private UrlFilter productParser = new UrlFilter(new String[] { "<div class=\"col-12 col-md-6 col-lg-4\">",
			"<div class=\"product-block hover-one   b-light-purple"}, new String[] { "</a>", "</a>" });

	/**
	 * Constructeur.
	 */
	public ThirietRayonList() {
		record.setCategory(Category.THIRIET_RAYON);
		urlFilter.copyFrom(productParser);
		setParentLink(MenuCategory.COMMERCE.code + "/" + Category.THIRIETTREE.path, Category.THIRIETTREE.title);
	}

	/**
	 * Recherche de la liste des produits.
	 *
	 * @see unnamed.AbstractListPage#searchList(java.lang.String)
	 */
	@Override
	public String searchList(final String sourcePage) {
		// The tree source is added again on each search, as in the constructor.
		setParentLink(MenuCategory.COMMERCE.code + "/" + Category.THIRIETTREE.path, Category.THIRIETTREE.title);
		return super.searchList(sourcePage);
	}

	/**
	 * Prépare le message du résultat de la recherche.
	 *
	 * @see unnamed.AbstractListPage#getCountMessage()
	 */
	@Override
	public String getCountMessage() {
		// The key specific to the Thiriet tree is tried first. An empty result falls back to the
		// generic key.
		String message = getMessage("msg.list.countresult." + Category.THIRIETTREE.path);
		if (message.equals("")) {
			message = getMessage("msg.list.countresult");
		}
		// Rajoute le message concernant Alt+P.
		if (hasList()) {
			// The Alt+P hint appears only when a list exists.
			message += " Alt+P pour revenir aux rayons";
		}
		return message;
	}

	/**
	 * Reformate la recherche au moyen du numéro du rayon.
	 *
	 * @param params Paramètres (numéro du rayon).
	 * @see unnamed.AbstractListPage#setArgs(java.lang.String[])
	 */
	@Override
	public void setArgs(final String[] params) {
		// Sélectionne le rayon demandé.
		if (params != null && params.length != 0) {
			int pos = 0;
			// Numéro de rayon par position.
			try {
				pos = Integer.valueOf(params[0]);
				// Réinitialise si index de valeur invalide.
				if (pos >= Category.RAYONS_THIRIET.parts.length / 2) {
					pos = 0;
				}
			} catch (NumberFormatException err) {
				// A non-numeric parameter also selects the first aisle.
				pos = 0;
			}
			// Even index holds the template, odd index holds the label. For example, aisle 2 reads
			// parts[4] and parts[5].
			config.setTemplate(Category.RAYONS_THIRIET.parts[pos << 1]);
			record.value = Category.RAYONS_THIRIET.parts[(pos << 1) + 1] + " - " + Category.THIRIET_RAYON.title;
		}
		super.setArgs(params);
	}

	/**
	 * Returns the current site key.
	 * 
	 * @return Site Key.
	 */
	@Override
	public String getSiteKey() {
		return Category.THIRIET_RAYON.path;
	}

	/**
	 * Indique que la page gère les listes spécifiques.
	 *
	 * @see unnamed.AbstractListPage#usesCustomList()
	 */
	@Override
	public boolean usesCustomList() {
		return true;
	}
}
