/*
 * Configures a list page that posts a form asking for one bus line's schedule. The response is cut
 * to the block between the start markers and "</select>". formatPage reads the two end stops of
 * the direction and turns each parsed option into a list item linking to "B<line>/<id>/". setArgs
 * has to run before formatPage, or the default line is used. errorResult sets hasError, which
 * appendFooter reads to add a back link.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BusLinePage extends AbstractListPage {
    private static final long serialVersionUID = 1L;

    private String url = "http://services.ratp.fr/horaires/fr/ratp/bus";
    private String[] formParams = new String[] {"busLigneServiceForm[line]",
        "busLigneServiceForm[service]=PP", "submit=Valider"};

    /**
     * Replaced by setArgs when exactly one argument is given, then used both in item codes and in
     * the page title.
     */
    private String line = "61";

    /**
     * The constructor copies these start and end markers into htmlFilter.
     */
    private HtmlBlockFilter parser = new HtmlBlockFilter(new String[] {
            "!alt=\"Ligne", "<img alt=\"Bus\""},
            new String[] {"</select>"});

    private List lineCodes = new ArrayList(2);

    /**
     * Set only by errorResult; no method here clears it.
     */
    private boolean hasError = false;

    public BusLinePage() {
        super();
        record.name = Mode.BUSRATP.code;
        record.derivedName = Mode.BUSRATP_DETAIL.code;
        record.value = Mode.BUSRATP.title;
        record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());
        requestConfig.setUrl(url);
        requestConfig.method = "x";
        requestConfig.setParams(formParams);
        htmlFilter.starts = parser.getStarts();
        htmlFilter.ends = parser.getEnds();
    }

    /**
     * Clears the source list and the title, then returns the localized text for key "error.ratp".
     */
    private String errorResult()
    {
        hasError = true;
        sourceState.list = null;
        messagePage.title = "";
        return getErrorText("error.ratp");
    }

    @Override
    public final String formatPage(String data) {
        // The "From / To" direction is expected before the first "</span>"; if there is no closing
        // tag, the page cannot be parsed.
        int endPos = data.indexOf("</span>");

        if (endPos == -1) {
            return errorResult();
        }

        String direction = data.substring(0, endPos).trim();
        String parts[] = direction.split("/");

        // If the first span does not split into exactly two parts, the text up to the second
        // "</span>" is tried instead. That substring starts at the first tag, so the tag is
        // removed. Example: "X</span>A / B</span>" first gives ["X"], then "A / B" gives ["A ", "
        // B"].
        if (parts.length != 2)
        {
            int startPos = endPos;
            endPos = data.indexOf("</span>", startPos+1);

            if (endPos != -1)
            {
                direction = data.substring(startPos, endPos);
                direction = direction.replace("</span>", "");
            }
        }

        // The direction is split again after the possible retry; text with no "/" or with several
        // fails.
        parts = direction.split("/");

        if (parts.length != 2) {
            return errorResult();
        }

        String fromStop = parts[0].trim();
        String toStop = parts[1].trim();

        PageParser pageParser = new PageParser(data);
        List ids = pageParser.parseOptions();
        messagePage.title = "";

        // Each option adds two lineCodes entries and one item. Example: line "61", option id "12"
        // gives the link "B61/12/".
        for (int i = 0; i < ids.size(); i++) {
            lineCodes.add(((LineEntry)ids.get(i)).code);
            lineCodes.add("B"+line+"/"+((LineEntry)ids.get(i)).id+"/");
            addItem(((LineEntry)ids.get(i)).code, "B"+line+"/"+((LineEntry)ids.get(i)).id+"/");
        }

        return renderOutput("Ligne "+line+" "+fromStop+" - "+toStop);
    }

    @Override
    public final void setArgs(String[] lines) {
        // A single argument is the line number. The caller's array is rewritten in place, so "61"
        // reaches super as "B61".
        if (lines.length == 1)
        {
            line = lines[0];
            lines[0] = "B"+line;
        }

        super.setArgs(lines);
    }

    @Override
    protected final String appendFooter(String data) {
        if (hasError && isHtmlMode()) {
            data += "<p><a href=\"#null\" onclick=\"javascript:history.back();\">Retour page précédente</a></td></p>";
        }

        return data;
    }

    @Override
    public final boolean hasBackLink() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
