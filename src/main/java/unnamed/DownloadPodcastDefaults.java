/*
 * A PodcastRestService entry whose item name is the PCDOWNLOAD label id, the same id the TV
 * finders set as their derived name.
 */
package unnamed;

import java.io.Serializable;

/**
 * Download podcast service entry
 */
public final class DownloadPodcastDefaults extends PodcastRestService implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public DownloadPodcastDefaults() {
        super();
        item.name = FeedLabel.PCDOWNLOAD.id;
    }
}
