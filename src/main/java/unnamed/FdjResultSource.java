package unnamed;

import java.io.Serializable;

/**
 * Results for the various sweepstakes of the FDJ
 */
public final class FdjResultSource extends ConnexionSearch implements Serializable {
	private static final long serialVersionUID = 1L;

	private static String fdjSuffix; static {
		// Computed once per class: the FDJ label followed by a newline.
		fdjSuffix = GroupEntry.FDJ.label + '\n';
	}

	/**
	 * URL for the latests results
	 */
	private String resultsUrl; {
		resultsUrl = "https://www.fdj.fr/jeux/jeux-de-tirage/resultats";
	}

	private TagFilter blockMarkers; {
		// Markers are given as start and end pairs, such as "<h3" and "</h3>".
		blockMarkers = new TagFilter(new String[] { "<p class=\"next", "</div>", "<div class=\"btn-content", "</div>", "<h3", "</h3>", "<a ", "</a>", "<div class=\"p", "</div>" });
	}

	/**
	 * Markers for the beginning and the end of the block of HTML text to keep
	 */
	private HtmlBlockFilter headerMarkers; {
		headerMarkers = new HtmlBlockFilter(new String[] { "logo loto" }, new String[] { "Découvrez toutes vos offres privilèges" });
	}

	private TextUtils resultMarkers; {
		// Entries alternate text to find and its replacement; most replacements insert "#*"
		// section marks before a draw block, and "&reg;" gains a trailing space.
		resultMarkers = new TextUtils(new String[] {
			"&reg;",
			"&reg; ",
			"<p class=\"titleMyMillion", "#*<p class=\"titleMyMillion", "</strong>", "</strong>#*",
			"<img alt='R&eacute;sultats Euro Millions", "#*#*Résultats Euro Millions<img alt='R&eacute;sultats Euro Millions ",
			"<p class=", " <p class=", "<strong>", "#*<strong>", "<p class=\"loto_boule", " <p class=\"loto_boule", "<div class=\"loto", "#*<div class=\"loto", "<div class=\"joker", "#*<div class=\"joker", "<p class=\"tirage", "#*<p class=\"tirage", "<img alt='Logo LOTO", "#*Loto : <img alt='Logo", "<img alt='Logo Keno Gagnant &agrave; vie", "#*#*Keno Gagnant à vie : <img alt='Logo"
		});
	}

	public FdjResultSource() {
		super(GroupEntry.FDJ.code, fdjSuffix);

		requestConfig.setUrl(resultsUrl);
		tagFilter.addTags(blockMarkers.getTags());
		textUtils.items = resultMarkers.items;
		htmlFilter.include(headerMarkers);
	}

	@Override
	public final boolean usesPages() {
		return true;
	}

	@Override
	public final boolean isCacheable() {
		// Results are cached only when isSupported() holds.
		return isSupported();
	}
}
