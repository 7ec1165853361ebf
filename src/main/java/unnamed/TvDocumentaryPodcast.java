/*
 * Sets up a PodcastFinder for the PCTVDOCU feed label, using the directory as title and the given
 * read-only flag, and points its item's derived name at the PCDOWNLOAD id.
 */
package unnamed;

import java.io.Serializable;

/**
 * Tv Documentary pages
 */
public final class TvDocumentaryPodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public TvDocumentaryPodcast(final String storageDir, final boolean readOnly) {
        super();
        setTitle(storageDir);
        this.readOnly = readOnly;
        setCurrentKey(FeedLabel.PCTVDOCU);
        item.derivedName = FeedLabel.PCDOWNLOAD.id;
    }
}
