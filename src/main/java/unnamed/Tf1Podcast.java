/*
 * Sets up a PodcastFinder for the PCTVTF1 feed label, with the directory as title and the given
 * read-only flag, and points its item's derived name at the PCDOWNLOAD id.
 */
package unnamed;

import java.io.Serializable;

/**
 * User TF1 pages
 */
public final class Tf1Podcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public Tf1Podcast(final String storageDir, final boolean readOnly) {
        super();
        setTitle(storageDir);
        this.readOnly = readOnly;
        setCurrentKey(FeedLabel.PCTVTF1);
        item.derivedName = FeedLabel.PCDOWNLOAD.id;
    }
}
