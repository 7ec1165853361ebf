package unnamed;

import java.io.Serializable;

/**
 * Service entry named by a fixed hex key
 */
public final class PccfPodcastFeed extends PodcastRestService implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public PccfPodcastFeed() {
        super();
        // The name is a fixed literal rather than a FeedLabel id.
        item.name = "0xF90E2045";
    }
}
