/*
 * Cuts one table out of a fetched results page and rewrites a few French labels in it.
 * setArguments reads which table to take and which label to use. These come either from one
 * index!!label argument or from two separate arguments, and the label is passed on as the request
 * URL. getResults then keeps the rows of that table that follow its header row.
 */
package unnamed;

public final class TableExtractor
    extends ConnexionSearch {

    private static final long serialVersionUID = 1L;
    private int tableIndex;
    private String label;
    private SplitFilter tagFilters;

    public TableExtractor() {
        super(ServiceUrl.DEUTSCHEBAHN_DETAIL.url, ServiceUrl.DEUTSCHEBAHN.title + "\n");
        this.label = "";
        this.tableIndex = 0;
        this.tagFilters =
            new SplitFilter(new String[] { "<td", "<p><td", "</td>", "</p></td>", "Ajuster la dur&#233;e de la correspondance", ""
                , "<td class=\"detailsintermediate nopaddingleft\" colspan=\"1\">))", "<h2>changement</h2>" });
        this.queryParams.setUrl(this.label);
        this.textUtils.items = this.tagFilters.items;
    }

    @Override
    public final void setArguments(String[] pArguments) {
        int separatorPosition;
        String rawResults;
        // One argument such as 3!!abc gives tableIndex 3 and label abc; without !! the previous
        // label is reused. A non-numeric index throws NumberFormatException.
        if (pArguments.length == 1) {
            rawResults = this.normalizeText(pArguments[0]);
            if ((separatorPosition = rawResults.indexOf("!!")) != -1) {
                this.tableIndex = Integer.valueOf(rawResults.substring(0, separatorPosition));
                this.label = rawResults.substring(separatorPosition + 2);
            }
            this.queryParams.setUrl(this.label);
        } else {
            this.tableIndex = Integer.valueOf(pArguments[0]);
            this.label = pArguments[1];
            this.queryParams.setUrl(this.label);
        }
        super.setArguments(pArguments);
    }

    @Override
    public final String getResults(String inputHtml) {
        int position;
        int tagStart;
        int tagEnd;
        // Text before the first Ce tableau marker is dropped, so counting tables starts from
        // there.
        if ((tagStart = inputHtml.indexOf("Ce tableau")) != -1) {
            inputHtml = inputHtml.substring(tagStart);
        }
        position = inputHtml.indexOf("<table");
        // i is tested before it is incremented, so tableIndex 3 runs two extra searches and lands
        // on the third table, while 0 or 1 keep the first.
        for (int i = 1; i++ < this.tableIndex && position != -1;) {
            position = inputHtml.indexOf("<table", position + 1);
        }
        if (position != -1) {
            position = inputHtml.indexOf("</tr>", position);
        }
        // Starting at the first </tr> drops the header row; if no table is found, the whole text
        // is returned with only the replacements applied.
        if (position != -1 && (tagEnd = inputHtml.indexOf("</table>", position)) != -1) {
            inputHtml = inputHtml.substring(position, tagEnd);
        }
        inputHtml = inputHtml.replace("d&#233;p.", "\nDépart");
        inputHtml = inputHtml.replace("\narr.", "Arrivée");
        inputHtml = inputHtml.replace("prix global", "");
        inputHtml = inputHtml.replace(", ", "");
        inputHtml = inputHtml.replace("  ", " ");

        return inputHtml;
    }

    @Override
    public final boolean shouldRetry() {
        return this.isDetailRequest();
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
