/*
 * Base for directory look-ups of one entity type. The constructor sets a three-placeholder search
 * URL and then lets FeedLoader override the configuration for its code. searchList reads records
 * from the JSON reply into items and adds a "more results" link. Subclasses choose the code,
 * labels and entity type.
 */
package unnamed;

public abstract class DirectorySearch extends AbstractListPage {

    private final static long serialVersionUID = 1L;
    private String searchUrl = "https://annuaire.118712.fr/?s=%1+%2&jumpPage=%3";
    /**
     * The three placeholders are two search terms and the page number, matching the "!!" arguments
     * built in searchList.
     */
    private String urlParams[] = {"%1", "%2", "%3"};
    private String code = "";
    private String entityType = "person";

    public DirectorySearch(final String pCode, final String pLabel, final String pTitle, final String pEntityType) {
        super(pCode, pLabel, pTitle);
        requestConfig.setUrl(searchUrl);
        requestConfig.setParams(urlParams);
        requestConfig.limit = 0;
        // A failing load is ignored, leaving the template and settings above in place.
        try {
            FeedLoader loader = new FeedLoader(pCode);
            loader.load(record, requestConfig, blockFilter, tagFilter, textUtils, urlFilter);
        } catch (Exception e2) {
        }
        entityType = pEntityType;
        code = pCode;
    }

    @Override
    public final String searchList(final String json) {
        // Once stopped, the input comes back unchanged and no items are added.
        if (stopped) {
            return json;
        }
        TextReader parser = new TextReader(json);
        boolean total = true;
        int count = 0;
        try {
            while (total) {
                // The six values are read in this fixed order from one reader. An empty name,
                // number, street, loc or zipcode ends the loop, while an empty type only fails the
                // type match.
                String name = parser.readValue("\"name\":");
                String type = parser.readValue("\"type\":");
                String street = parser.readValue("\"street\"");
                String loc = parser.readValue("\"loc\"");
                String zipCode = parser.readValue("\"zipcode\"");
                String id = parser.readValue("\"number\"");
                if (!name.equals("")
                        && !id.equals("")
                        && !street.equals("")
                        && !loc.equals("")
                        && !zipCode.equals("")) {
                    if (type.equalsIgnoreCase(entityType)) {
                        // A wrong type, the "phoneRef" number and names beginning "Veuillez" are
                        // skipped without ending the loop. The label is "name. number"; the value
                        // joins name, number, street, zip and locality with commas.
                        if (!id.equals("phoneRef") && !name.startsWith("Veuillez")) {
                            addItem(name + ". " + id,
                                    name + "," + id + "," + street + "," + zipCode + "," + loc);
                            count++;
                        }
                    }
                } else {
                    total = false;
                }
            }
        } catch (ScanException e) {
        }
        String result;
        if (count != 0) {
            int page = extractIntParam("jumpPage=");
            // The next page is offered only for more than one match: with jumpPage=2 the argument
            // becomes "term1!!term2!!3".
            if (count > 1) {
                addParam("Plus de résultats", arguments[0] + "!!" + arguments[1] + "!!" +
                        String.valueOf(page + 1), "", code);
            }
            String plural = count >= 2 ? "s" : "";
            result = renderOutput(count + " résultat" + plural + ", cliquez pour plus de détail");
        } else {
            // With no matches the message page body is returned and the source is disabled.
            result = messagePage.body;
           sourceState.list=null;
            sourceState.enabled = false;
        }
        return result;
    }

    @Override
    public final boolean isMultiEntry() {
        return true;
    }

    @Override
    public final boolean supportsPaging() {
        return true;
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return new SourceInfo("%1",24,"annuaire","118712");
    }

}
