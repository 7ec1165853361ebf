/*
 * Builds the detail list for a metro journey from a fetched page. The constructor sets the filters
 * and loads a station table of name|id lines. searchList parses the journey results and reads the
 * start and end station ids from the source URL. It then emits a return item, an info item,
 * numbered result items and one exit item for each end station, with names supplied by
 * findStationName.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;

public final class MetroConnexionItinerary extends ApiSearch {

    private static final long serialVersionUID = 1L;

    private String detailUrlTemplate = "http://metro-connexion.org/%1";

    private ArrayList stationNames = new ArrayList(1);

    private FilterPair bodyFilter = new FilterPair(new String[] { "<body" }, new String[] { "/body" });

    private SplitFilter textFilter = new SplitFilter(new String[] { "&#160;", " ", "<p", "\r<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" });

    private LinkFilter headerFilter = new LinkFilter(new String[] { "<h2" }, new String[] { "</h2>" });

    public MetroConnexionItinerary() {
        this.requestConfig.url = ServiceUrl.METROCONNEXION_DETAIL.url;
        this.requestConfig.detailUrl = ServiceUrl.METROCONNEXION_DETAIL_DETAIL.url;
        this.requestConfig.label = ServiceUrl.METROCONNEXION.title;

        this.linkFilter.copyFrom(headerFilter);
        this.queryParams.setUrl(detailUrlTemplate);
        this.queryParams.encoding = "utf-8";
        this.textUtils.items = textFilter.items;
        this.blockFilter.set(bodyFilter);
        this.requestConfig.contentType = String.valueOf(ListType.LIST_CUSTOM.ordinal());

		CacheFiles cache = new CacheFiles();
        // Each line is expected as name|id, the layout findStationName splits.
        stationNames = cache.readLines("protect/page/mcp.txt");
    }

    /**
     * Scans in order for the line ending in |id and returns the name before the first bar, e.g. id
     * 12 on Nation|12 gives Nation; the leading bar keeps id 2 from matching a line ending in |12.
     * Returns an empty string when no line matches.
     */
    private String findStationName(final String stationId) {
        for (int i = 0; i < stationNames.size(); i ++) {
            String item = (String) stationNames.get(i);

            if (item.endsWith("|" + stationId)) {
                return item.split("\\|")[0];
            }
        }

        return "";
    }

    @Override
    public String searchList(final String sourceText) {
        JourneyParser search = new JourneyParser(sourceText, linkFilter, this.getBaseUrl());

        ArrayList list = search.parse();
        String sourceUrl = this.getSourceUrl();

        int count = list.size();
        // Fewer than three parsed results produce no list: the list is cleared and the body
        // already held in outputSettings is returned.
        if (count > 2) {
            count --; // leave out the last item

            String startId = "";
            String endId = "";
            String index = "0";

            // [xxx=yyy&xxx2=yyy2]
            String[] urlArgs = sourceUrl.split("&");

            // Each &-separated segment starting with s=, a= or index= supplies its value, e.g.
            // s=12&a=34&index=1 gives 12, 34 and 1; absent keys keep an empty id or index 0.
            for (int i = 0; i < urlArgs.length; i ++) {
                if (urlArgs[i].startsWith("s=")) {
                    startId = urlArgs[i].substring(2);
                }
                else if (urlArgs[i].startsWith("a=")) {
                    endId = urlArgs[i].substring(2);
                }
                else if (urlArgs[i].startsWith("index=")) {
                    index = urlArgs[i].substring(6);
                }
            }

            if (! this.isMobileMode()) {
                this.addItemFull("Retour", startId + "!!" + endId, "", ServiceUrl.METROCONNEXION.url);
            }

            // Info parcours
            this.addItemFull("1 Info parcours", startId + "!!" + endId + "!!" + index, "", ServiceUrl.METROCONNEXION_INFOPARCOURS.url);

            for (int i = 0; i < count; i ++) {
                SearchResult item = (SearchResult) list.get(i);

                String itemLabel = item.title.replace("\n", ", ").replace("\r", ", ");
                // Results are numbered from 2 because the info item above is 1, and each value
                // joins the source URL and the result URL with !!.
                this.addItem((i + 2) + " " + itemLabel, sourceUrl + "!!" + item.url);
            }

            this.addItemFull("Sortir \u00e0 " + this.findStationName(startId), startId, "", ServiceUrl.METROCONNEXION_SORTIR.url);
            this.addItemFull("Sortir \u00e0 " + this.findStationName(endId), endId, "", ServiceUrl.METROCONNEXION_SORTIR.url);

            this.entryCount = count;

            String title = "";
            if (count == 1) {
                title = " Information";
            }
            else {
                title = " Informations";
            }

            // The count shown includes the info item, e.g. five parsed results give count 4 and
            // the title 5 Informations.
            title = MessageFormat.format("{0}{1}", count + 1, title);

            if (! this.isArticleMode()) {
                title = this.requestConfig.getValue() + " - " + title;
            }

            return this.renderWithLabels(title, ServiceUrl.METROCONNEXION.url + "/0", ServiceUrl.METROCONNEXION.title);
        }
        else {
            this.sourceState.list = null;
        }

        return this.outputSettings.body;
    }

    @Override
    public boolean isTextOutput() {
    	return true;
    }

}
