/*
 * Sets up a PodcastFinder that takes the directory argument as its title and selects the PCCA feed
 * label as its current key.
 */
package unnamed;

import java.io.Serializable;

/**
 * Canal Art pages
 */
public final class CanalArtPodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor with context
     */
    public CanalArtPodcast(final String storageDir) {
        super();
        setTitle(storageDir);
        setCurrentKey(FeedLabel.PCCA);
    }
}
