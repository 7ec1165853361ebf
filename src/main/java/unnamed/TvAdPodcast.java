/*
 * Sets up a PodcastFinder for the PCTVAD feed label, with the directory as title and the given
 * read-only flag, and points its item's derived name at the PCDOWNLOAD id.
 */
package unnamed;

import java.io.Serializable;

/**
 * User Tv Advanced pages
 */
public final class TvAdPodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public TvAdPodcast(final String storageDir, final boolean readOnly) {
        super();
        setTitle(storageDir);
        this.readOnly = readOnly;
        setCurrentKey(FeedLabel.PCTVAD);
        item.derivedName = FeedLabel.PCDOWNLOAD.id;
    }
}
