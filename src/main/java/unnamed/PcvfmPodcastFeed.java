/*
 * Podcast REST service whose item name is a fixed literal key.
 */
package unnamed;

import java.io.Serializable;

public final class PcvfmPodcastFeed extends PodcastRestService implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcvfmPodcastFeed() {
		item.name = "0x1B20556780";
	}
}
