/*
 * Builds a numbered list of products from a Picard shelf page. The constructor sets the record
 * names, URL filter and text cleanup. setArgs may store a return link before delegating to the
 * parent. searchList then walks the parsed tokens, pairing each product heading with the last
 * product link seen before it, and either reports the count or, when nothing is found, returns the
 * message page body and disables the request.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Lecture des produits d´un rayon Picard.
 * 
 */
public final class PicardProductList extends AbstractListPage {
	private static final long serialVersionUID = 1L;
	private String urlTemplate = "%1";
	private UrlFilter productParser = new UrlFilter(new String[] { "<a ", "<h3" }, new String[] { "</a>", "</h3>" }, new String[] {
			"produits/" }, null);
	private TextUtils infoParser = new TextUtils(new String[] { "<div class=\"info\">", "#*" });
	private String backUrl = "";

	/**
	 * Constructeur.
	 */
	public PicardProductList() {
		record.name = Category.PICARD_PRODUIT.path;
		record.derivedName = Category.PICARD_PRODUITDETAIL.path;
		record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
		record.value = Category.PICARD.title;
		config.setTemplate(urlTemplate);
		config.minCount = 2;
		urlFilter.copyFrom(productParser);
		textUtils.items = infoParser.items;
	}

	/**
	 * Recherche de la liste des produits.
	 *
	 * @see unnamed.AbstractListPage#searchList(java.lang.String)
	 */
	@Override
	public String searchList(final String sourcePage) {
		setParentLink(MenuCategory.COMMERCE.code + "/" + Category.PICARDTREE.path, Category.PICARDTREE.title);
		PageParser parser = new PageParser(sourcePage, urlFilter, getPageUrl());
		parser.includeTag = true;
		parser.defaultWildcard = false;
		ArrayList<ParsedItem> list = parser.parseTokens();
		String link = "";
		int num = 0;
		int count = 0;

		for (int i = 0; i < list.size(); i++) {
			ParsedItem item = list.get(i);
			String data = item.text;
			// Anchors that do not point to a product are skipped, so they cannot overwrite the
			// link kept for the next heading.
			if (data.startsWith("<a ") && !data.contains("produits/")) {
				continue;
			}
			if (data.startsWith("<a href=")) {
				int index = data.indexOf("\"", 10);
				if (index != -1) {
					link = "https://picard.fr" + data.substring(9, index);
				}
			} else if (data.startsWith("<h3")) {
				count++;
				// Each heading takes the most recent product link. The num and count values grow
				// together.
				addEntry((++num) + ". " + data, link);
			}
		}

		if (count != 0) {
			if (!backUrl.equals("")) {
				addEntry("Retour", backUrl, "", Category.PICARD.path);
			}
			return buildMessage(formatCount("msg.list.countnews", count), params.url, params.label);
		} else {
			String message = messagePage.body;
			requestSpec.list = null;
			// Désactive la requête.
			requestSpec.enabled = false;
			return message;
		}
	}

	/**
	 * Mémorise le lien de retour fourni en second paramètre.
	 *
	 * @see unnamed.AbstractListPage#setArgs(java.lang.String[])
	 */
	@Override
	public void setArgs(final String[] params) {
		if (hasList()) {
			// Sauvegarde le lien de retour.
			if (params != null && params.length == 2) {
				backUrl = params[1];
			}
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
		return Category.PICARD.path;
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
