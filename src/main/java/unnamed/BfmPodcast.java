/*
 * Sets up a PodcastFinder for the PCBFM feed label. It takes the directory argument as its title
 * and stores the caller's read-only flag on the instance.
 */
package unnamed;

import java.io.Serializable;

/**
 * Bfm Podcast proxy
 */
public final class BfmPodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public BfmPodcast(final String storageDir, final boolean readOnly) {
        super();
        setTitle(storageDir);
        setCurrentKey(FeedLabel.PCBFM);
        this.readOnly = readOnly;
    }

}
