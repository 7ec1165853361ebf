/*
 * Builds the section list of one letter issue from its h2 and h3 headings. Each heading that has a
 * link becomes a numbered item whose URL has the query string removed. The results are sorted. An
 * empty result falls back to the default message and disables the sub-request.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * Page index de la lettre des particuliers
 */
public final class LettreSectionPage extends AbstractListPage implements Serializable {

    private static final long serialVersionUID = 1L;

    // filtres lien/bloc
    private UrlFilter headingMarkers = new UrlFilter(new String[]{"<h2", "<h3"}, new String[]{"</h2>", "</h3>"});

    public LettreSectionPage() {
        super(PageId.LETTRE_DETAIL.code, PageId.LETTRE_DETAIL_DETAIL.code, PageId.LETTRE.title);

        // filtres liens/blocs HTML
        urlFilter.add(headingMarkers);

        // tri du resultat
        requestConfig.sortResults = true;
    }

    @Override
    public String searchList(String contentText) {
        PageParser parser = new PageParser(contentText, urlFilter, getPageUrl());

        // parcours des liens
        ArrayList links = parser.parse();
        int count = 0;
        for (int i = 0; i < links.size(); i++) {
            HtmlElement link = (HtmlElement) links.get(i);
            String text = link.text;
            String url = link.href;
            // elements sans lien ignores
            if (!url.equals("*")) {
                // suppression des parametres de l'url
                int nextIndex = url.indexOf("?");
                if (nextIndex != -1)
                    url = url.substring(0, nextIndex);
                // The pre-increment numbers the kept items 1, 2, 3 without gaps, even when entries
                // are skipped.
                addItem(++count + " " + text, url);
            }
        }
        String result;
        // A count of zero means no linked heading was found, which triggers the fallback below.
        if (count != 0) {
            result = renderOutput(formatCount("msg.list.countresult", count));
        } else {
            // liste vide : message par defaut
            result = messagePage.body;
            requestSpec.list = null;
            requestSpec.enabled = false;
        }
        return result;
    }

    @Override
    public boolean allowsCache() {
        return true;
    }

    @Override
    public CacheRequest buildRequest() {
        return new CacheRequest("%1", 720, "servicespublics", "lettre");
    }
}
