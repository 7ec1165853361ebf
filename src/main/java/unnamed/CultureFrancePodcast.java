/*
 * Sets up a PodcastFinder for the PCCF feed label. It uses the directory argument as its title and
 * keeps the caller's read-only flag on the instance.
 */
package unnamed;

import java.io.Serializable;

/**
 * Culture France pages
 */
public final class CultureFrancePodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public CultureFrancePodcast(final String storageDir, final boolean readOnly) {
        super();
        setTitle(storageDir);
        setCurrentKey(FeedLabel.PCCF);
        this.readOnly = readOnly;
    }
}
