/*
 * Podcast REST service whose constructor only sets a fixed item name.
 */
package unnamed;

import java.io.Serializable;

public final class PclngPodcastFeed extends PodcastRestService implements Serializable
{
    private static final long serialVersionUID = 1L;
    public PclngPodcastFeed()
	{
	    this.item.name = "0x1B204B6F8A";
	}
}
