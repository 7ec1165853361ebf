/*
 * Sets up a cacheable table page for one article of the public-service letter. It keeps the block
 * from the first "<h1" to the "Et aussi" heading, passes the button and figcaption tag pairs to
 * tagFilter, and sorts the results.
 */
package unnamed;

import java.io.Serializable;

/*
 * Article de la lettre du service public
 */
public final class LettreArticlePage extends AbstractTablePage implements Serializable {

    private static final long serialVersionUID = 1L;
    private HtmlBlockFilter headingMarkers = new HtmlBlockFilter(new String[]{"<h1"}, new String[]{"<h2>Et aussi"});
    private TagFilter buttonMarkers = new TagFilter(new String[]{"<button", "</button>", "<figcaption", "</figcaption>"});

    public LettreArticlePage() {
        // The page code is the LETTRE_DETAIL code with "d" appended.
        super(PageId.LETTRE_DETAIL.code + "d", PageId.LETTRE.title);

        requestConfig.minCount = 1;
        tagFilter.addTags(buttonMarkers.getTags());
        blockFilter.add(headingMarkers);
        requestConfig.sortResults = true;
    }

    @Override
    public boolean allowsCache() {
        return true;
    }

    @Override
    public CacheRequest buildRequest() {
        // The cache request takes "%1" as its first argument.
        return new CacheRequest("%1", 720, "servicespublics", "lettre");
    }
}
