/*
 * Sets up a PodcastFinder for the PCEUR feed label. It takes the directory argument as its title
 * and stores the caller's read-only flag.
 */
package unnamed;

import java.io.Serializable;

/**
 * Europe 1 pages
 */
public final class Europe1Podcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public Europe1Podcast(final String storageDir, final boolean readOnly) {
        super();
        setTitle(storageDir);
        setCurrentKey(FeedLabel.PCEUR);
        this.readOnly = readOnly;
    }
}
