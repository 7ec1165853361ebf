/*
 * Sets up a cacheable TextPage that reads the public-health home URL. Its tag, result and block
 * filters are loaded from the marker arrays declared as fields.
 */
package unnamed;

import java.io.Serializable;

/*
 * Dernieres nouvelles du COVID
 */
public final class CovidPage extends TextPage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String homeUrl = "https://www.santepubliquefrance.fr/dossiers/coronavirus-covid-19";
    /**
     * Opening and closing markers are taken in pairs and added to tagFilter.
     */
    private TagFilter cutMarkers = new TagFilter(new String[]{"<p class=\"next", "</div>", "<div class=\"p", "</div>"});
    /**
     * Keeps the block that runs from the main-content div up to the heading div that follows.
     */
    private HtmlBlockFilter contentMarkers = new HtmlBlockFilter(new String[]{"<div class=\"article__main-content"}, new String[]{"<div class=\"h2\">Derni"});
    private TextUtils logoMarkers = new TextUtils(new String[]{"&reg;", "&reg; ", "<img alt='Logo Keno Gagnant &agrave; vie", "#*#*Keno Gagnant \u00e0 vie : <img alt='Logo"});
    /**
     * Built once, when the class loads, from the PageId title plus a newline, and passed to the
     * super constructor.
     */
    private static String sourceLabel = PageId.COVID.title + "\n";

    public CovidPage() {
        super(PageId.COVID.code, sourceLabel);

        // url d'accueil
        requestConfig.setUrl(homeUrl);

        // filtrage
        tagFilter.addTags(cutMarkers.getTags());
        resultFilter.items = logoMarkers.items;
        blockFilter.add(contentMarkers);
    }

    @Override
    public boolean isPaginated() {
        // Pagination follows the HTML mode, so the plain-text output is never paginated.
        return isHtmlMode();
    }

    @Override
    public boolean allowsCache() {
        return true;
    }
}
