/*
 * Podcast REST service whose constructor only sets a fixed item name.
 */
package unnamed;

import java.io.Serializable;

public final class PcrcfPodcastFeed extends PodcastRestService implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrcfPodcastFeed()
	{
	    this.item.name = "0x1B20516489";
	}
}
