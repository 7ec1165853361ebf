/*
 * Lists up to ten links from the letter archive page. The fetch goes through a proxy script and is
 * limited to the block from "<h1" to "</ul>". Each link becomes a numbered item pointing to the
 * LETTRE_DETAIL page. If no links are found, the page shows the default message and the
 * sub-request is switched off.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * Page index de la lettre des particuliers
 */
public final class LettreListPage extends AbstractListPage implements Serializable {

    private static final long serialVersionUID = 1L;
    private String archiveUrl = "https://appsite.example/lib/proxy.php?url=https://www.service-public.fr/actualites/lettresp/archives";

    // filtres lien/bloc
    private UrlFilter linkMarkers = new UrlFilter(new String[]{"<a "}, new String[]{"</a>"});
    private HtmlBlockFilter headingMarkers = new HtmlBlockFilter(new String[]{"<h1"}, new String[]{"</ul>"});

    public LettreListPage() {
        super(PageId.LETTRE.code, PageId.LETTRE_DETAIL.code, PageId.LETTRE.title);

        // filtres liens/blocs HTML
        urlFilter.add(linkMarkers);
        requestConfig.setUrl(archiveUrl);
        // A minimum count of 0 lets an empty archive reach searchList instead of being rejected
        // earlier.
        requestConfig.minCount = 0;
        blockFilter.add(headingMarkers);
    }

    @Override
    public String searchList(String contentText) {
        PageParser parser = new PageParser(contentText, urlFilter, getPageUrl());

        // parcours des liens (10 au plus)
        ArrayList links = parser.parse();
        // Caps the loop at 10 links, so a longer archive shows only its first ten.
        int items = Math.min(links.size(), 10);
        for (int i = 0; i < items; i++) {
            HtmlElement link = (HtmlElement) links.get(i);
            String itemText = link.text;
            // suppression du texte precedant le domaine
            int nextIndex = itemText.indexOf(".fr ");
            if (nextIndex != -1) {
                // Skipping past ".fr " drops the four separator characters. For example, "site.fr
                // Lettre 12" becomes "Lettre 12"; text without ".fr " is kept as it is.
                itemText = itemText.substring(nextIndex + 4);
            }
            // ajout d'un element dans la sous-structure
            String subUrl = link.href;

            // Labels are numbered from 1 in link order, and hrefs are trimmed.
            addItem(i + 1 + " " + itemText, subUrl.trim());
        }
        String result;
        if (items != 0) {
            // The count message reflects the capped number, never more than 10.
            result = renderOutput(formatCount("msg.list.countresult", items));
        } else {
            // liste vide : message par defaut
            result = messagePage.body;
            // Clearing the list and disabling requestSpec stops any follow-up request for an empty
            // list.
            requestSpec.list = null;
            requestSpec.enabled = false;
        }
        return result;
    }

    @Override
    public boolean allowsCache() {
        return true;
    }
}
