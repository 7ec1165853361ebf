/*
 * Sets up a TextPage that lists the platforms of one station. The constructor sets the request
 * URL, a single station parameter plus fixed search fields, and minCount 1, then copies its block
 * and tag filters into the inherited ones. It sets no link or result filter and does not override
 * parseResponse.
 */
package unnamed;

/** Liste des quais d'une station sur metro-connexion.org. */
public final class MetroConnexionQuai extends TextPage {

	private static final long serialVersionUID = 1L;

	private String url = "http://www.metro-connexion.org/index.php";
	private String[] params = new String[] { "station", "rechercher=Rechercher", "module=commun", "action=lister_quai" };

	private HtmlBlockFilter mainFilter = new HtmlBlockFilter(new String[] { "<div id=\"main", "<h1>" },
			new String[] { "<div id=\"footer" });

	private TagFilter connectionFilter = new TagFilter(new String[] { "<p><span>Correspondance ", "</p>", " (parcours complet)", "" });

	public MetroConnexionQuai() {
		this.record.name = Mode.METROCONNEXION_SORTIR.code;
		this.record.value = "";
		this.requestConfig.setUrl(this.url);
		this.requestConfig.type = "x";
		this.requestConfig.addParams(this.params);
		this.requestConfig.minCount = 1;
		this.blockFilter.copyFrom(this.mainFilter);
		this.tagFilter.setTags(this.connectionFilter.getTags());
	}

	@Override
	public final boolean isSingleResult() {
		return true;
	}
}
