/*
 * A PodcastFinder that takes the directory argument as its title and selects the PCAR feed label
 * as its current key.
 */
package unnamed;

import java.io.Serializable;

/**
 * Ar Radios
 */
public final class ArRadioPodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public ArRadioPodcast(final String storageDir) {
        super();
        setTitle(storageDir);
        setCurrentKey(FeedLabel.PCAR);
    }
}
