/*
 * Podcast REST service whose constructor only sets a fixed item name.
 */
package unnamed;

import java.io.Serializable;

public final class PcfcPodcastFeed extends PodcastRestService implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcfcPodcastFeed()
	{
	    this.item.name = "0xF90E2342";
	}
}
