/*
 * A PodcastRestService entry whose item name is the PCUSERLISTLIST_DETAIL label id, with no other
 * setup.
 */
package unnamed;

import java.io.Serializable;

/**
 * User Podcast Detail Proxy
 */
public final class UserListDetail extends PodcastRestService implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    public UserListDetail() {
        super();
        item.name = FeedLabel.PCUSERLISTLIST_DETAIL.id;
    }
}
