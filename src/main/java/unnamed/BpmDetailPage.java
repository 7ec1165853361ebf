/*
 * Sets up a TextPage that shows one section of a drug detail sheet. The constructor sets the page
 * code, the URL template, a minimum count of 2, the ISO-8859-1 charset, and the separator and
 * unavailable-message filter items. buildRequest keys the cache on the specid value of the first
 * argument. extractBody cuts the fetched HTML from the offset given in the second argument up to
 * the next heading.
 */
package unnamed;

import java.io.Serializable;

/*
 * Contenu de fiche "base publique des medicaments" : protocole, etc
 * la recuperation s'effectue depuis l'article de la fiche de base (ce qui necessite une manipulation de chaine manuelle)
 */
public final class BpmDetailPage extends TextPage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String urlTemplate = "%1";

    // elements de filtres
    private TextUtils separatorTokens = new TextUtils(new String[]{"\u00b7", "-"});
    private MessagePage unavailableMessages = new MessagePage(new String[]{"est pas disponible pour ce", "Le document demandé n'est pas disponible pour ce médicament"});

    public BpmDetailPage() {
        record.code = PageId.BPM_DETAIL_DETAIL.code;

        // url de base
        requestConfig.setUrl(urlTemplate);
        requestConfig.minCount = 2;
        requestConfig.charset = "iso-8859-1";

        resultFilter.items = separatorTokens.items;
        messagePage.items = unavailableMessages.items;

        requestSpec.enabled = true;
        record.setValue(PageId.BPM.title, isArticleMode());
        requestSpec.enabled = true;
    }

    @Override
    public boolean allowsCache() {
        return true;
    }

    @Override
    public CacheRequest buildRequest() {
        String param = arguments[0];
        // The id starts 7 characters after the match, which skips "specid" and the one character
        // after it. With "?specid=123&x=1" the id is "123"; with no later "&" the id runs to the
        // end of the argument.
        int index = param.indexOf("specid");
        if (index != -1) {
            String id;
            int end = param.indexOf("&", index);
            if (end != -1)
                id = param.substring(index + 7, end);
            else
                id = param.substring(index + 7);
            return new CacheRequest(id, 168, "quotidien", "bpm");
        }
        // Arguments without specid get an empty CacheRequest.
        return new CacheRequest();
    }

    @Override
    public String extractBody(String body) {
        int start = 0;
        try {
            // A non-numeric offset leaves start at 0.
            start = Integer.valueOf(arguments[1]);
        } catch (NumberFormatException e) {
        }
        int nextIndex = body.length();
        int min1 = body.indexOf("<h1", start + 1);
        if (min1 == -1) min1 = nextIndex;
        int min2 = body.indexOf("<h2", start + 1);
        if (min2 == -1) min2 = nextIndex;
        int min3 = body.indexOf("<a href=\"#HautDePage\">", start + 1);
        if (min3 == -1) min3 = nextIndex;
        // The cut ends at the earliest "<h1", "<h2" or back-to-top anchor found after start, or at
        // the body end if none is found. For example, with start 100, "<h2" at 250 and no other
        // marker, it returns characters 100 to 249.
        return body.substring(start, Math.min(Math.min(min1, min2), min3));
    }
}
