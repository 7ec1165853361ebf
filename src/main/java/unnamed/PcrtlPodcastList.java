package unnamed;

import java.io.Serializable;

/**
 * Podcast finder preset to the PCRTL request type; phoneOnly sets readOnly.
 */
public final class PcrtlPodcastList extends PodcastFinder implements Serializable
{
	private static final long serialVersionUID = 1L;
	public PcrtlPodcastList(String query, boolean phoneOnly)
	{
		setQuery(query);
		applyRequestType(ArticleItem.PCRTL);
		this.readOnly = phoneOnly;
	}
}
