/*
 * Returns one section of a fetched page: the slice that starts at the offset given as the second
 * argument and runs up to the next <h2 heading or the end of the text.
 */
package unnamed;

public final class MetroConnexionSection extends ConnexionSearch {

    private static final long serialVersionUID = 1L;

    private String sectionUrlTemplate = "%1";

    private FilterPair bodyFilter = new FilterPair(new String[] { "<body" }, new String[] { "/body" });

    private SplitFilter textFilter = new SplitFilter(new String[] { "&#160;", " ", "<p", "\n<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" });

    public MetroConnexionSection() {
        this.requestConfig.url = ServiceUrl.METROCONNEXION_DETAIL_DETAIL.url;
        this.requestConfig.label = ServiceUrl.METROCONNEXION.title + " Alex DURAND\n";

        this.queryParams.setUrl(sectionUrlTemplate);
        this.queryParams.limit = 2;
        this.queryParams.encoding = "utf-8";
        this.textUtils.items = textFilter.items;
        this.blockFilter.set(bodyFilter);
    }

    @Override
    public String searchList(final String sourceText) {
        int startPos = 0;
        try {
            startPos = Integer.valueOf(this.arguments[1]);
        }
        catch (NumberFormatException nfe) {
            startPos = 0;
        }

        int length = sourceText.length();
        // Searching from startPos + 1 skips a heading that starts exactly at the offset, e.g.
        // offset 120 with the next <h2 at 480 returns characters 120 to 479; a non-numeric offset
        // starts at 0.
        int endPos = sourceText.indexOf("<h2", startPos + 1);
        if (endPos == -1) {
            endPos = length;
        }

        String result = sourceText.substring(startPos, endPos);

        // Only article mode appends the hint for going back to the section list.
        if (this.isArticleMode()) {
            result += "\n#*Faites Entrer ou Tabulation pour revenir \u00e0 la liste des sections";
        }

        return result;
    }

    @Override
    public boolean isTextOutput() {
        return true;
    }
}
