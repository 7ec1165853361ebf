/*
 * Sets up a PodcastFinder for the PCTVINFO feed label, with the directory as title and the given
 * read-only flag, and points its item's derived name at the PCDOWNLOAD id.
 */
package unnamed;

import java.io.Serializable;

/**
 * Tv Info pages
 */
public final class TvInfoPodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public TvInfoPodcast(final String storageDir, final boolean readOnly) {
        super();
        setTitle(storageDir);
        this.readOnly = readOnly;
        setCurrentKey(FeedLabel.PCTVINFO);
        item.derivedName = FeedLabel.PCDOWNLOAD.id;
    }
}
