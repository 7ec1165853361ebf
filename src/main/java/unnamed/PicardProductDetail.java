package unnamed;

import java.io.Serializable;

/**
 * Lecture d´un détail Picard.
 * 
 */
public final class PicardProductDetail extends AbstractTablePage implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Filtre supplémentaires qui élimine le bloc de partage et les formulaires. */
	private TagFilter shareParser = new TagFilter(new String[] { "<div class=\"share-content\">", "</div>", "<label", "</label>",
			"<form", "/form>", "<a class=\"usrlist_input_close", "</a>", "<span class=\"qte\">", "</span>", "<button", "/button>",
			"<a class=\"usrlist_select_close\"", "</a>", "<div class=\"usrlist_btn", "/div>", "<span>Ajouter", "/span>", "<select",
			"/select>" });
	/** Parseur de filtrage du titre. */
	private HtmlBlockFilter titleParser = new HtmlBlockFilter(new String[] { "<h1" }, new String[] { "#<h3" });
	/** Parseur de nettoyage du libellé "Partager". */
	private TextUtils actionParser = new TextUtils(new String[] { ">Partager", ">" });

	/**
	 * Constructeur.
	 */
	public PicardProductDetail() {
		record.name = Category.PICARD_PRODUITDETAIL.path;
		record.value = Category.PICARD_PRODUITDETAIL.title + "\n";
		// The share block, forms, buttons and selects are added to the inherited tag filters as
		// start/end pairs, not put in their place.
		tagFilter.addTags(shareParser.getTags());
		// The text substitutions are replaced by the single pair that turns ">Partager" into ">",
		// which drops the share label.
		textUtils.items = actionParser.items;

		// Définition du filtre sur le titre principal.
		blockFilter.copyFrom(titleParser);
	}

	/**
	 * Ajoute un lien vers la page source.
	 * 
	 * @see unnamed.AbstractTablePage#appendSuffix(String)
	 */
	@Override
	protected String appendSuffix(final String text) {
		// The link to the downloaded page follows the detail text.
		return text + pageBuilder.buildLink(source.url, mode);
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
