/*
 * A PodcastRestService entry whose item name is the PCCAP label id with a "d" suffix appended.
 */
package unnamed;

import java.io.Serializable;

/**
 * Capital Podcast detail proxy
 */
public final class CapitalDetail extends PodcastRestService implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public CapitalDetail() {
        super();
        item.name = FeedLabel.PCCAP.id + "d";
    }
}
