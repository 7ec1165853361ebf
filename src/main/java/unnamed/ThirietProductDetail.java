package unnamed;

import java.io.Serializable;

/**
 * Lecture d´un détail Thiriet.
 * 
 */
public final class ThirietProductDetail extends AbstractTablePage implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Parseur responsable d´isoler le bloc du produit. */
	private HtmlBlockFilter titleParser = new HtmlBlockFilter(new String[] { "<h1 class=\"product-title" }, new String[] { "Paiement en ligne" });
	/** Filtre des listes de sélection et du titre des suggestions. */
	private TagFilter selectParser = new TagFilter(new String[] { "<select", "</select>", "Vous aimerez aussi</h2>", "</h2>" });
	/** Nettoyage des libellés. */
	private TextUtils labelParser = new TextUtils(new String[] { "{qte_mobile}", "", "En savoir +", "" });

	/**
	 * Constructeur.
	 */
	public ThirietProductDetail() {
		// The "{qte_mobile}" placeholder and the "En savoir +" label are removed.
		textUtils.items = labelParser.items;
		// The inherited tag filters are replaced, removing select lists and the suggestions
		// heading.
		tagFilter.tags = selectParser.getTags();
		// The product block runs from the title up to "Paiement en ligne".
		blockFilter.copyFrom(titleParser);
		record.name = Category.THIRIET_RAYON_DETAIL.path;
		record.value = Category.THIRIET_RAYON_DETAIL.title + "\n";
	}


	/**
	 * Récupère la référence du produit.
	 *
	 * @param sourcePage Bloc d´entête
	 * @see unnamed.AbstractTablePage#extractReference(java.lang.String)
	 */
	@Override
	protected String extractReference(final String sourcePage) {
		// The reference keeps its "Réf. : " prefix and stops before the next </span>. For example,
		// "Réf. : 123</span>" gives "Réf. : 123". If either marker is missing, the result is the
		// empty string.
		int pos0 = sourcePage.indexOf("Réf. : ");
		if (pos0 != -1) {
			int pos1 = sourcePage.indexOf("</span>", pos0);
			System.out.println(pos0 + " " + pos1);
			if (pos1 > pos0) {
				String link = sourcePage.substring(pos0, pos1);
				System.out.println(link);
				return link;
			}
		}
		return "";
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
		return Category.THIRIET_RAYON.path;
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
