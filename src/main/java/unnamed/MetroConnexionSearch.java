/*
 * Resolves a departure and arrival metro station pair before running the real route search.
 * prepareSearch picks the path: when either argument is not all digits, it loads the local name|id
 * station table and skips the inherited preparation, and searchList then lists the matching
 * stations for that side. Once both arguments are numeric ids, the inherited search runs with the
 * configured query. Each station item keeps the other side's argument, so picking a departure and
 * then an arrival ends with two numeric ids.
 */
package unnamed;

import java.util.ArrayList;

public final class MetroConnexionSearch extends ApiSearch {

    private static final long serialVersionUID = 1L;

    private String searchUrl = "http://www.metro-connexion.org/index.php?ville=paris";

    private String[] queryKeys = new String[] { "sta_dep", "sta_arr", "rechercher=Rechercher", "module=commun", "action=rechercher" };

    private FilterPair stationFilter = new FilterPair(new String[] { "<div id=\"main", "<h1>" }, new String[] { "<div id=\"footer" });

    private ConnectionFilter correspondenceFilter = new ConnectionFilter(new String[] { "<p><span>Correspondance ", "</p>", " (parcours complet)", "" });

    private LinkFilter stationLinkFilter = new LinkFilter(new String[] { "<a" }, new String[] { "</a>" }, null, new String[] { "court", "detail" });

    private ArrayList stationList = new ArrayList(1);

    private boolean departure = true;

    public MetroConnexionSearch() {
        this.requestConfig.url = ServiceUrl.METROCONNEXION.url;
        this.requestConfig.detailUrl = ServiceUrl.METROCONNEXION_DETAIL.url;
        this.requestConfig.label = ServiceUrl.METROCONNEXION.title;
        this.requestConfig.contentType = String.valueOf(ListType.CUSTIMIZED.ordinal());

        this.queryParams.setUrl(searchUrl);
        this.queryParams.type = "x";
        this.queryParams.setParams(queryKeys);
        this.queryParams.limit = 2;

        this.linkFilter.copyFrom(stationLinkFilter);
        this.blockFilter.set(stationFilter);
        this.tagFilter.setTags(correspondenceFilter.getTags());
    }

    @Override
    public String searchList(final String sourceText) {
        if (this.handled) {
            return sourceText;
        }

        // The station list is filled only by prepareSearch's text branches, so a non-empty list
        // means a station name was typed rather than an id.
        if (this.stationList.size() != 0) {
            String search = SplitFilter.foldAccents(this.arguments[0]);
            if (! this.departure) {
                search = SplitFilter.foldAccents(this.arguments[1]);
            }

            for (int i = 0; i < this.stationList.size(); i ++) {
                // Both sides are accent-folded before the substring test, and the label and id are
                // taken from the folded copy, e.g. typed Nation against Nation|12 with arrival 34
                // gives an item valued 12!!34.
                String curString = SplitFilter.foldAccents((String) this.stationList.get(i));

                if (curString.indexOf(search) != -1) {
                    String[] curItem = curString.split("\\|");

                    if (this.departure) {
                        this.addItemFull(curItem[0], curItem[1] + "!!" + this.arguments[1], "", ServiceUrl.METROCONNEXION.url);
                    }
                    else {
                        this.addItemFull(curItem[0], this.arguments[0] + "!!" + curItem[1], "", ServiceUrl.METROCONNEXION.url);
                    }
                }
            }

            String title = "S\u00e9lectionnez votre station de d\u00e9part";
            if (! this.departure) {
                title = "S\u00e9lectionnez votre station d'arriv\u00e9e";
            }

            return this.renderOutput(title);
        }

        // When the inherited parse yields no list, the list is cleared and the raw page is
        // returned instead.
        String output = super.searchList(sourceText);

        if (this.sourceState.hasList()) {
            return output;
        }

        this.sourceState.list = null;

        return sourceText;
    }

    @Override
    public boolean isTextOutput() {
        return true;
    }

    @Override
    public boolean isPaginated() {
        return false;
    }

    @Override
    public void prepareSearch() throws RequestException {
        // An already handled request gets an empty block filter and no further preparation.
        if (this.handled) {
            this.blockFilter.set(new FilterPair());
            return;
        }

        // The departure is checked first, so a text departure is resolved before the arrival is
        // looked at.
        if (! this.arguments[0].matches("[0-9]+")) {
            this.departure = true;

            CacheFiles cache = new CacheFiles();
            stationList = cache.readLines("protect/page/mcp.txt");

            this.blockFilter.set(new FilterPair());
            this.output = "***** no xml is needed *****";

            return;
        }

        if (! this.arguments[1].matches("[0-9]+")) {
            this.departure = false;

            CacheFiles cache = new CacheFiles();
            stationList = cache.readLines("protect/page/mcp.txt");

            this.blockFilter.set(new FilterPair());
            this.output = "***** no xml is needed *****";

            return;
        }

        super.prepareSearch();
    }
}
