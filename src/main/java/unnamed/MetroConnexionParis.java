/*
 * Sets up a TextPage that requests an itinerary between two stations and extracts one link from
 * the reply. The constructor fills the inherited request settings (URL, form parameters, charset,
 * minCount 3) and copies the private filter fields into the inherited filters. parseResponse then
 * parses the page with that link filter and returns the link text picked by the index in
 * arguments[2], or a fixed error message.
 */
package unnamed;

import java.util.ArrayList;

/** Itinéraire entre deux stations sur metro-connexion.org. */
public final class MetroConnexionParis extends TextPage {

	private static final long serialVersionUID = 1L;

	private String url = "http://www.metro-connexion.org/index.php?ville=paris";
	private String[] params = new String[] { "sta_dep", "sta_arr", "rechercher=Rechercher", "module=commun", "action=rechercher" };

	private HtmlBlockFilter mainFilter = new HtmlBlockFilter(new String[] { "<div id=\"main", "<h1>" },
			new String[] { "<div id=\"footer" });

	private TextUtils lineFilter = new TextUtils(new String[] { "<br />", "\n<br />#*", "</p><p>", "\n#*</p><p>" });
	private TagFilter connectionFilter = new TagFilter(new String[] { "<p><span>Correspondance ", "</p>", " (parcours complet)", "" });
	private UrlFilter linkFilter = new UrlFilter(new String[] { "</h2>" }, new String[] { "<a " }, null, new String[] { "court", "detail" });

	public MetroConnexionParis() {
		this.record.name = Mode.METROCONNEXION_INFOPARCOURS.code;
		this.record.value = Mode.METROCONNEXION.title + " Paul MARTIN\n";
		this.requestConfig.setUrl(this.url);
		this.requestConfig.minCount = 3;
		this.requestConfig.charset = "utf-8";
		this.requestConfig.type = "x";
		this.requestConfig.addParams(this.params);
		// Field initializers run before this constructor body, so the private filters already
		// exist when they are copied into the inherited ones.
		this.urlFilter.copyFrom(this.linkFilter);
		this.blockFilter.copyFrom(this.mainFilter);
		this.tagFilter.setTags(this.connectionFilter.getTags());
		this.resultFilter.items = this.lineFilter.items;
	}

	@Override
	public final boolean isSingleResult() {
		return true;
	}

	/** Renvoie le texte du lien dont l'indice est donné par le troisième argument. */
	@Override
	public final String parseResponse(String content) {
		final PageParser parser = new PageParser(content, urlFilter, getUserAgent());
		final ArrayList<ParsedItem> traceUrls = parser.parse();
		try {
			// A non-numeric index throws NumberFormatException and a negative one makes get throw;
			// both end in the catch below. With two parsed links, index 1 returns the text of the
			// second link with "<a" removed and trimmed.
			final int num = Integer.valueOf(this.arguments[2]);
			if (num >= traceUrls.size()) {
				return "Une erreur innatendue est subvenue !";
			}
			return traceUrls.get(num).text.replace("<a", "").trim();
		} catch (final Exception e) {
			return "Une erreur innatendue est subvenue !";
		}
	}
}
