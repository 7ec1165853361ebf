/*
 * A PodcastFinder set to the PCCAP feed label, built without a directory argument, so no title is
 * set here.
 */
package unnamed;

import java.io.Serializable;

/**
 * Capital pages
 */
public final class CapitalPodcast extends PodcastFinder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public CapitalPodcast() {
        super();
        setCurrentKey(FeedLabel.PCCAP);
    }
}
