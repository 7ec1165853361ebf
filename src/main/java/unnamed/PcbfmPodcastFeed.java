/*
 * Podcast REST service whose item name is the PCBFM code with "d" appended.
 */
package unnamed;

import java.io.Serializable;

public final class PcbfmPodcastFeed extends PodcastRestService implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcbfmPodcastFeed()
	{
	    this.item.name = ArticleItem.PCBFM.code + "d";
	}
}
