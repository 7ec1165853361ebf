/*
 * Sets up a PodcastFinder for the PCTVFT feed label, using the directory argument as title and the
 * given read-only flag, and points its item's derived name at the PCDOWNLOAD id.
 */
package unnamed;

import java.io.Serializable;

/**
 * Tv France Televisions pages
 */
public final class TvFranceTelevisionsPodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public TvFranceTelevisionsPodcast(final String storageDir, final boolean readOnly) {
        super();
        setTitle(storageDir);
        this.readOnly = readOnly;
        setCurrentKey(FeedLabel.PCTVFT);
        item.derivedName = FeedLabel.PCDOWNLOAD.id;
    }
}
