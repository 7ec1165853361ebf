/*
 * Shows the next bus passages at one stop. setArgs builds the request URL from the base, the stop
 * code and "A". The constructor loads the inherited block, tag and result filters from this
 * class's parsers. formatPage reads the line code from the first span and the direction after
 * "Direction : ". It then either replaces the page with a one-direction message or records the
 * stop through requestSpec.setFile. buildCode derives a code from the current URL.
 */
package unnamed;

public final class BusNextPassagesPage extends TextPage {
    private static final long serialVersionUID = 1L;

    private String title = new StringBuffer(Mode.BUSRATP_DETAIL.title).append("\n").toString();
    private String baseUrl = "http://services.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/";

    private HtmlBlockFilter lineFilter = new HtmlBlockFilter(new String[] {
            "<div class=\"line_details"}, new String[] {"</table>"});

    private TagFilter headerParser = new TagFilter(new String[] {"<th ","</th>"});

    /**
     * The constructor hands these items to resultFilter.
     */
    private TextUtils rowParser = new TextUtils(new String[] {
            "<td>", "<td> ","Terminus", "",
            "Temps d'attente", "",});



    public BusNextPassagesPage() {
        super();
        record.name = Mode.BUSRATP_DETAIL.code;
        record.value = title;
        record.kind = String.valueOf(ContentType.FLASH.ordinal());
        requestConfig.setUrl(baseUrl);
        resultFilter.items = rowParser.items;
        tagFilter.tags = headerParser.getTags();
        blockFilter.starts = lineFilter.getStarts();
        blockFilter.ends = lineFilter.getEnds();
    }

    @Override
    public final String formatPage(String data) {
        String[] args = arguments;
        // The first "<span>"…"</span>" pair holds the line code; the +6 skips the length of
        // "<span>". If either tag is missing, the page becomes empty.
        int myTagDesserte = data.indexOf("<span>");
        int mySecondTagDesserte = data.indexOf("</span>");

        if ((myTagDesserte!=-1) && (mySecondTagDesserte!=-1)) {
            String myCode = data.substring(myTagDesserte+6, mySecondTagDesserte);

            // The search starts after the first closing span, and the +12 skips "Direction : ". If
            // the marker is absent, data is returned unchanged.
            myTagDesserte = data.indexOf("Direction : ", mySecondTagDesserte);
            mySecondTagDesserte = data.indexOf("</span>", myTagDesserte);

            if ((myTagDesserte!=-1) && (mySecondTagDesserte!=-1)) {
                String desserte = data.substring(myTagDesserte+12, mySecondTagDesserte);

                // A direction that contains "label" is taken to mean the stop is served in one
                // direction only.
                if (desserte.indexOf("label")!=-1) {
                    data = "Station desservie dans un seul sens";
                } else {
                    // args must hold at least one entry here, which is the stop code given to
                    // setArgs.
                    requestSpec.setFile(Mode.BUSRATP_DETAIL.code,
                            new StringBuffer(myCode).append(", ").append(desserte).toString(), args[0]);
                }
            }
        } else {
            data = "";
        }

        return data;
    }

    @Override
    public final void setArgs(String[] stops) {
        // Example: stop "1234" gives the base URL followed by "1234A".
        if (stops.length > 0)
            requestConfig.setUrl(new StringBuffer(baseUrl).append(stops[0]).append("A").toString());
        super.setArgs(stops);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    protected final String appendFooter(String data) {
        if (isHtmlMode()) {
            data += "<p><a href=\"javascript:window.location.reload()\">Rafraîchir la page</a></p>";
        }

        return data;
    }

    /**
     * Drops the URL's last character and appends "R", so a URL ending "1234A" gives a code ending
     * "1234R". The URL is never empty, because the constructor sets the base URL.
     */
    @Override
    public final String buildCode() {
        String url = requestConfig.getUrl();
        String code = url.substring(0, url.length()-1);
        return code + "R";
    }

}
