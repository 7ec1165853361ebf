package unnamed;

import java.io.Serializable;

/**
 * Détail pour Picard.
 */
public final class PicardSearchDetail extends AbstractTablePage implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Suppression des barres verticales. */
	private TextUtils pipeParser = new TextUtils(new String[] { "|", "" });
	/** Filtres passe-partout. */
	private TagFilter linkParser = new TagFilter(new String[] { "<a class=\"pi-Reviews-linksItem", "</a>", "<form", "/form>",
			"<a class=\"usrlist_input_close", "</a>", "<span class=\"qte\">", "</span>", "<button", "/button>",
			"<a class=\"usrlist_select_close\"", "</a>", "<div class=\"usrlist_btn", "/div>", "<span>Ajouter", "/span>",
			"<div class=\"fb-like", "<div class=\"detail_produit\">", "<select", "/select>" });
	/** Parseur de filtrage du titre. */
	private HtmlBlockFilter titleParser = new HtmlBlockFilter(new String[] { "<h1" }, new String[] { "#<h3" });

	/**
	 * Constructeur.
	 */
	public PicardSearchDetail() {
		record.name = Category.PICARD_RECHERCHE_DETAIL.path;
		record.value = Category.PICARD_RECHERCHE_DETAIL.title + "\n";
		// These filters are added to the inherited ones, as start/end pairs.
		tagFilter.addTags(linkParser.getTags());
		// Every vertical bar is replaced by the empty string.
		textUtils.items = pipeParser.items;
		// Only the start and end tokens of the title filter are taken. The block starts at "<h1"
		// and ends at "#<h3".
		blockFilter.startTokens = titleParser.getStartTokens();
		blockFilter.endTokens = titleParser.getEndTokens();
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
	 * Il y a un bloc conteneur de tableaux proche du html.
	 *
	 * @see unnamed.AbstractTablePage#isHtmlOutput()
	 */
	@Override
	public boolean isHtmlOutput() {
		return true;
	}
}
